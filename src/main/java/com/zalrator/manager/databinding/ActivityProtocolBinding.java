/*
 * Binds the activity_protocol layout, a LinearLayoutCompat root with a back icon, a title text
 * view and a FrameLayout field named webView. inflate inflates the layout and passes the root to
 * bind. bind finds the three children by id and builds the binding only when all exist, throwing a
 * NullPointerException naming the first missing id otherwise.
 */
package com.zalrator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrator.manager.R;

public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView title;

  /**
   * Declared as FrameLayout despite its name, so callers can use only FrameLayout members through
   * this field without a cast.
   */
  @NonNull
  public final FrameLayout webView;

  private ActivityProtocolBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView iconBack, @NonNull TextView title, @NonNull FrameLayout webView) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; a true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web_view;
      FrameLayout webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // ClassCastException follows here if the layout's top element is not a LinearLayoutCompat,
      // even after all three children were found.
      return new ActivityProtocolBinding((LinearLayoutCompat) rootView, iconBack, title, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
