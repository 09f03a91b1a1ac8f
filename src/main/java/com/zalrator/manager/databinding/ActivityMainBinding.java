/*
 * Binds the activity_main layout: a ConstraintLayout root holding a ViewPager, a LinearLayout and
 * two LinearLayoutCompat groups, plus two image and two text views. inflate inflates the layout
 * and hands the root to bind. bind looks up the children by id and constructs the binding only
 * once all are found. Unlike the other fields, container is not looked up: it is the root itself,
 * so container and getRoot refer to the same object.
 */
package com.zalrator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalrator.manager.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView, set from the root in bind rather than found by id, so changes made
   * through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayoutCompat llHone;

  @NonNull
  public final LinearLayoutCompat llMine;

  @NonNull
  public final LinearLayout navView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull LinearLayoutCompat llHone, @NonNull LinearLayoutCompat llMine,
      @NonNull LinearLayout navView, @NonNull ViewPager pager, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.container = container;
    this.img1 = img1;
    this.img2 = img2;
    this.llHone = llHone;
    this.llMine = llMine;
    this.navView = navView;
    this.pager = pager;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; if attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child exists; no id is assigned for it, so it is never
      // reported as missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Layout ids carry an underscore (img_1, tv_1) while the fields drop it (img1, tv1); each
      // field is bound only from the id shown beside it.
      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.ll_hone;
      LinearLayoutCompat llHone = ViewBindings.findChildViewById(rootView, id);
      if (llHone == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayoutCompat llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.nav_view;
      LinearLayout navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.pager;
      // pager is required; if it is absent, bind throws naming pager, and tv_1 and tv_2 are never
      // searched.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, container, img1, img2, llHone,
          llMine, navView, pager, tv1, tv2);
    }
    // The message uses the resource name of whichever id failed, for example ll_mine when only
    // that group is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
