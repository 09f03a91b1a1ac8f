/*
 * Gives typed, final references to the views of the speed test layout, so callers read fields
 * instead of searching by id. Both inflate overloads build the layout's view tree and hand its
 * root to bind, and bind can also wrap a tree obtained some other way. bind looks up each required
 * child in a fixed order. It either builds the binding through the private constructor or throws,
 * so a returned binding never holds a null view. The root must be a ConstraintLayout, and all
 * nineteen child ids must be present beneath it.
 */
package com.zalrator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrator.manager.R;
import com.zalrator.manager.view.DashboardView;

public final class ActivitySpeedTestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers can read the root but not replace
   * it; every public field below is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnSpeedTest;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView imgProgress;

  /**
   * Declared as the app's DashboardView, so the view with id img_speed must be of that class or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DashboardView imgSpeed;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView speed;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvQualityResult;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedDown;

  @NonNull
  public final TextView tvSpeedUnit;

  @NonNull
  public final TextView tvSpeedUpload;

  @NonNull
  public final TextView tvStrength;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvWifiQuality;

  @NonNull
  public final TextView tvWifiResult;

  /**
   * Private, so instances come only from bind, which passes non-null views in this parameter
   * order; swapping two arguments of the same type would still compile but would wire a field to
   * the wrong view.
   */
  private ActivitySpeedTestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnReset,
      @NonNull TextView btnSpeedTest, @NonNull ImageView iconBack, @NonNull ImageView imgProgress,
      @NonNull DashboardView imgSpeed, @NonNull LinearLayout llSpeed, @NonNull ProgressBar progress,
      @NonNull ImageView speed, @NonNull TextView tvDelay, @NonNull TextView tvProgress,
      @NonNull TextView tvQualityResult, @NonNull TextView tvSpeed, @NonNull TextView tvSpeedDown,
      @NonNull TextView tvSpeedUnit, @NonNull TextView tvSpeedUpload, @NonNull TextView tvStrength,
      @NonNull TextView tvWifiName, @NonNull TextView tvWifiQuality,
      @NonNull TextView tvWifiResult) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSpeedTest = btnSpeedTest;
    this.iconBack = iconBack;
    this.imgProgress = imgProgress;
    this.imgSpeed = imgSpeed;
    this.llSpeed = llSpeed;
    this.progress = progress;
    this.speed = speed;
    this.tvDelay = tvDelay;
    this.tvProgress = tvProgress;
    this.tvQualityResult = tvQualityResult;
    this.tvSpeed = tvSpeed;
    this.tvSpeedDown = tvSpeedDown;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvSpeedUpload = tvSpeedUpload;
    this.tvStrength = tvStrength;
    this.tvWifiName = tvWifiName;
    this.tvWifiQuality = tvWifiQuality;
    this.tvWifiResult = tvWifiResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the tree comes back detached and the layout
   * attributes on the file's root element are not turned into layout params.
   */
  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the view handed to
    // bind is the new layout root rather than the parent; passing parent still lets the inflater
    // build the root's layout params for that container.
    View root = inflater.inflate(R.layout.activity_speed_test, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that holds the required ids, whether inflated above or obtained elsewhere,
   * but the cast at the end requires that root to be a ConstraintLayout.
   */
  @NonNull
  public static ActivitySpeedTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in this fixed order and id is set before each one, so id always holds the
      // failed id when the block is left. For example, if tv_delay is absent, the eight lookups
      // before it succeed, the ninth returns null, and the exception below names tv_delay.
      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_speed_test;
      TextView btnSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedTest == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.img_progress;
      ImageView imgProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.img_speed;
      DashboardView imgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeed == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.speed;
      ImageView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_quality_result;
      TextView tvQualityResult = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityResult == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_down;
      TextView tvSpeedDown = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedDown == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_speed_upload;
      TextView tvSpeedUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUpload == null) {
        break missingId;
      }

      id = R.id.tv_strength;
      TextView tvStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvStrength == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.tv_wifi_quality;
      TextView tvWifiQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiQuality == null) {
        break missingId;
      }

      id = R.id.tv_wifi_result;
      TextView tvWifiResult = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiResult == null) {
        break missingId;
      }

      return new ActivitySpeedTestBinding((ConstraintLayout) rootView, btnReset, btnSpeedTest,
          iconBack, imgProgress, imgSpeed, llSpeed, progress, speed, tvDelay, tvProgress,
          tvQualityResult, tvSpeed, tvSpeedDown, tvSpeedUnit, tvSpeedUpload, tvStrength, tvWifiName,
          tvWifiQuality, tvWifiResult);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message names
    // the exact entry missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
