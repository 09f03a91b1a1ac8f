/*
 * Binds the activity_feed_back layout, whose ConstraintLayout root holds two EditText inputs, a
 * back icon and six text views, and exposes each as a final public field. Control runs from
 * inflate, which inflates the layout and optionally adds it to a parent, into bind, which resolves
 * the nine children by id in field order. The private constructor is reached only after every
 * lookup succeeds, so no field is ever null. The first failed lookup instead raises a
 * NullPointerException carrying that id's resource name.
 */
package com.zalrator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrator.manager.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the given view to ConstraintLayout, so a layout
   * whose top element is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editContract;

  @NonNull
  public final EditText editInfo;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editContract, @NonNull EditText editInfo, @NonNull ImageView iconBack,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView title,
      @NonNull TextView tvSubmit, @NonNull TextView tvTip1, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.editContract = editContract;
    this.editInfo = editInfo;
    this.iconBack = iconBack;
    this.t1 = t1;
    this.t2 = t2;
    this.title = title;
    this.tvSubmit = tvSubmit;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; with true, the
    // inflater would return parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.edit_contract;
      // The search covers all descendants of rootView, not only its direct children.
      EditText editContract = ViewBindings.findChildViewById(rootView, id);
      if (editContract == null) {
        break missingId;
      }

      id = R.id.edit_info;
      EditText editInfo = ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      // t1 and t2 are required like every other view here; removing either id from the layout
      // makes bind throw.
      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((ConstraintLayout) rootView, editContract, editInfo,
          iconBack, t1, t2, title, tvSubmit, tvTip1, tvTip2);
    }
    // id still holds the value set just before the failed lookup, so if only tv_submit is absent,
    // id is R.id.tv_submit and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
