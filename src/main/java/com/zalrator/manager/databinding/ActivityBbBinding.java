/*
 * Holds typed references to every view with an id in the activity_bb layout, so callers skip
 * findViewById. inflate() creates the layout and hands it to bind(). bind() looks up each required
 * view by id and either builds the binding through the private constructor or throws, naming the
 * first missing id. getRoot() returns the top ConstraintLayout for setContentView or a parent.
 */
package com.zalrator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrator.manager.R;

public final class ActivityBbBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private, so callers reach it only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under rootView by the matching R.id, for example
   * btnCancel for btn_cancel. None is null once bind() returns.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnOpenBb;

  @NonNull
  public final TextView btnQuick;

  @NonNull
  public final ConstraintLayout cosShow;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t7;

  @NonNull
  public final TextView t8;

  @NonNull
  public final TextView tSp;

  @NonNull
  public final TextView tvSafeTime;

  /**
   * Private, so instances come only from bind(), which has already checked every argument for
   * null.
   */
  private ActivityBbBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull Button btnOpenBb, @NonNull TextView btnQuick, @NonNull ConstraintLayout cosShow,
      @NonNull ImageView iconBack, @NonNull ImageView img, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull LinearLayout llOpen, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5,
      @NonNull TextView t6, @NonNull TextView t7, @NonNull TextView t8, @NonNull TextView tSp,
      @NonNull TextView tvSafeTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOpenBb = btnOpenBb;
    this.btnQuick = btnQuick;
    this.cosShow = cosShow;
    this.iconBack = iconBack;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.llOpen = llOpen;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.t8 = t8;
    this.tSp = tSp;
    this.tvSafeTime = tvSafeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attach
    // set, inflate() would return the parent instead of the new root, so the root is added by hand
    // below while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_bb, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, for example through setContentView, as long as it
   * contains every required id.
   */
  @NonNull
  public static ActivityBbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so breaking out of this labeled block leaves id set to the
    // missing view for the error path below. Views are checked in field order, and only the first
    // missing one is reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_open_bb;
      Button btnOpenBb = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBb == null) {
        break missingId;
      }

      id = R.id.btn_quick;
      TextView btnQuick = ViewBindings.findChildViewById(rootView, id);
      if (btnQuick == null) {
        break missingId;
      }

      id = R.id.cos_show;
      ConstraintLayout cosShow = ViewBindings.findChildViewById(rootView, id);
      if (cosShow == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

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

      id = R.id.ll_open;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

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

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = ViewBindings.findChildViewById(rootView, id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView t7 = ViewBindings.findChildViewById(rootView, id);
      if (t7 == null) {
        break missingId;
      }

      id = R.id.t8;
      TextView t8 = ViewBindings.findChildViewById(rootView, id);
      if (t8 == null) {
        break missingId;
      }

      id = R.id.t_sp;
      TextView tSp = ViewBindings.findChildViewById(rootView, id);
      if (tSp == null) {
        break missingId;
      }

      id = R.id.tv_safe_time;
      TextView tvSafeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type fails
      // here with ClassCastException.
      return new ActivityBbBinding((ConstraintLayout) rootView, btnCancel, btnOpenBb, btnQuick,
          cosShow, iconBack, img, img1, img2, llOpen, t1, t2, t3, t4, t5, t6, t7, t8, tSp,
          tvSafeTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, for
    // example com.zalrator.manager:id/t_sp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
