/*
 * Turns the sure/cancel dialog layout into a typed holder: inflate creates the view tree and
 * passes its root to bind, which finds the four required TextViews and hands them with the root to
 * the private constructor. A layout lacking any of them fails in bind, so a binding that gets
 * built always has all four.
 */
package com.zalrator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrator.manager.R;

/**
 * Binds R.layout.dialog_sure_cancel: title, message and the two buttons under a LinearLayout root.
 */
public final class DialogSureCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this, after each view has been found, so no argument is ever null here.
   */
  private DialogSureCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView title, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSureCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params for the root while attach stays false;
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static DialogSureCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root; a requested attach is done by hand.
    View root = inflater.inflate(R.layout.dialog_sure_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSureCancelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The IDs are tried in alphabetical order: content, title, tv_cancel, tv_sure. If title and
      // tv_sure are both absent, title is the one reported.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, otherwise this throws ClassCastException.
      return new DialogSureCancelBinding((LinearLayout) rootView, content, title, tvCancel, tvSure);
    }
    // getResourceName gives the full name, e.g. com.zalrator.manager:id/tv_sure, so the message
    // says which ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
