/*
 * Binds the activity_full_ad layout, whose ConstraintLayout root has no child views bound, so the
 * binding holds only the root. inflate inflates the layout and optionally adds it to a parent
 * before bind wraps it.
 */
package com.zalrator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrator.manager.R;

public final class ActivityFullAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityFullAdBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_full_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullAdBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is an explicit null test on the root, which
    // throws before the cast could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityFullAdBinding((ConstraintLayout) rootView);
  }
}
