/*
 * Wraps a layout whose root is a NestedScrollView holding one required DashboardView, which bind
 * finds by id and stores in the public dbv field.
 */
package com.zalrator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrator.manager.R;
import com.zalrator.manager.view.DashboardView;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final DashboardView dbv;

  private ActivityTestBinding(@NonNull NestedScrollView rootView, @NonNull DashboardView dbv) {
    this.rootView = rootView;
    this.dbv = dbv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; a failed lookup throws at once,
    // naming that id's resource.
    int id = R.id.dbv;
    DashboardView dbv = ViewBindings.findChildViewById(rootView, id);
    if (dbv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The cast requires rootView to be a NestedScrollView; any other root type throws
    // ClassCastException here, even after dbv was found.
    return new ActivityTestBinding((NestedScrollView) rootView, dbv);
  }
}
