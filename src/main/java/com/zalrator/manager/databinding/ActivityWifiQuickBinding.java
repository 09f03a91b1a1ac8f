/*
 * Holds typed references to every view that the wifi quick layout must contain. inflate inflates
 * the layout without attaching it, adds it to the parent by hand when asked, then hands the root
 * to bind. bind looks up the eighteen required views one by one in a fixed order and builds the
 * instance through the private constructor only when all are found, so every public field is
 * non-null on a returned object. The first missing view stops the lookups and produces a
 * NullPointerException naming its resource; later views are not checked.
 */
package com.zalrator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrator.manager.R;

/**
 * Binds R.layout.activity_wifi_quick: the six step icons img_1 to img_6, the six animated rings
 * img_quick_1 to img_quick_6, the completion panel and the banner container.
 */
public final class ActivityWifiQuickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container that other code fills with a banner; the layout itself only reserves the space.
   */
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final TextView btnShow;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView iconBack;

  /**
   * img1 to img6 are distinct views from imgQuick1 to imgQuick6; both sets are required, so a
   * layout missing either one fails in bind.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView imgQuick1;

  @NonNull
  public final ImageView imgQuick2;

  @NonNull
  public final ImageView imgQuick3;

  @NonNull
  public final ImageView imgQuick4;

  @NonNull
  public final ImageView imgQuick5;

  @NonNull
  public final ImageView imgQuick6;

  @NonNull
  public final LinearLayout llQuickComplete;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what lets all fields carry
   * NonNull.
   */
  private ActivityWifiQuickBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout banner,
      @NonNull TextView btnShow, @NonNull TextView content, @NonNull ImageView iconBack,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull ImageView imgQuick1, @NonNull ImageView imgQuick2, @NonNull ImageView imgQuick3,
      @NonNull ImageView imgQuick4, @NonNull ImageView imgQuick5, @NonNull ImageView imgQuick6,
      @NonNull LinearLayout llQuickComplete) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnShow = btnShow;
    this.content = content;
    this.iconBack = iconBack;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.imgQuick1 = imgQuick1;
    this.imgQuick2 = imgQuick2;
    this.imgQuick3 = imgQuick3;
    this.imgQuick4 = imgQuick4;
    this.imgQuick5 = imgQuick5;
    this.imgQuick6 = imgQuick6;
    this.llQuickComplete = llQuickComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; it is what an activity passes to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityWifiQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the layout's root are not applied, since the inflater
    // has nothing to generate them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root; a requested attach is done by hand.
    View root = inflater.inflate(R.layout.activity_wifi_quick, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root itself, not the parent, because inflation did not attach.
    return bind(root);
  }

  @NonNull
  public static ActivityWifiQuickBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labelled block lets each failed lookup jump to the error code with id still holding the
    // view that was not found. Lookups run in the order written, so if both img_3 and
    // ll_quick_complete are missing, banner through img_2 succeed, id is R.id.img_3 at the break,
    // and only img_3 is named.
    missingId: {
      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_show;
      TextView btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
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

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img_6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img_quick_1;
      ImageView imgQuick1 = ViewBindings.findChildViewById(rootView, id);
      if (imgQuick1 == null) {
        break missingId;
      }

      id = R.id.img_quick_2;
      ImageView imgQuick2 = ViewBindings.findChildViewById(rootView, id);
      if (imgQuick2 == null) {
        break missingId;
      }

      id = R.id.img_quick_3;
      ImageView imgQuick3 = ViewBindings.findChildViewById(rootView, id);
      if (imgQuick3 == null) {
        break missingId;
      }

      id = R.id.img_quick_4;
      ImageView imgQuick4 = ViewBindings.findChildViewById(rootView, id);
      if (imgQuick4 == null) {
        break missingId;
      }

      id = R.id.img_quick_5;
      ImageView imgQuick5 = ViewBindings.findChildViewById(rootView, id);
      if (imgQuick5 == null) {
        break missingId;
      }

      id = R.id.img_quick_6;
      ImageView imgQuick6 = ViewBindings.findChildViewById(rootView, id);
      if (imgQuick6 == null) {
        break missingId;
      }

      // The last required view; passing this check means all eighteen were found.
      id = R.id.ll_quick_complete;
      LinearLayout llQuickComplete = ViewBindings.findChildViewById(rootView, id);
      if (llQuickComplete == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise this throws ClassCastException.
      return new ActivityWifiQuickBinding((ConstraintLayout) rootView, banner, btnShow, content,
          iconBack, img1, img2, img3, img4, img5, img6, imgQuick1, imgQuick2, imgQuick3, imgQuick4,
          imgQuick5, imgQuick6, llQuickComplete);
    }
    // getResourceName gives the full name in the form package:id/name, which makes the message
    // point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
