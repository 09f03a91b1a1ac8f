/*
 * Holds typed references to every view that the wifi info layout must contain. inflate inflates
 * the layout without attaching it, adds it to the parent by hand when asked, then passes the root
 * to bind. bind looks up each required view by id and builds the instance through the private
 * constructor only when all are found, so every public field is non-null on a returned object. A
 * missing view ends the lookups and throws a NullPointerException naming that view's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrator.manager.R;

/**
 * Binds R.layout.activity_wifi_info: the network's detail rows, the connect button, the reset link
 * and the loading overlay.
 */
public final class ActivityWifiInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView ip;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pwd;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView strength;

  @NonNull
  public final TextView tvReset;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityWifiInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
      @NonNull ImageView iconBack, @NonNull TextView ip, @NonNull LinearLayout loading,
      @NonNull ImageView loadingImg, @NonNull TextView name, @NonNull TextView pwd,
      @NonNull TextView speed, @NonNull TextView state, @NonNull TextView strength,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.btn = btn;
    this.iconBack = iconBack;
    this.ip = ip;
    this.loading = loading;
    this.loadingImg = loadingImg;
    this.name = name;
    this.pwd = pwd;
    this.speed = speed;
    this.state = state;
    this.strength = strength;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; it is what an activity passes to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the layout's root are not applied, since the inflater
    // has nothing to generate them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root; a requested attach is done by hand.
    View root = inflater.inflate(R.layout.activity_wifi_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code with id still
    // holding the view that was not found. For example, if pwd is missing, the lookups from btn
    // through name succeed, id is R.id.pwd at the break, and the message names pwd.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.ip;
      TextView ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_img;
      ImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pwd;
      TextView pwd = ViewBindings.findChildViewById(rootView, id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.strength;
      TextView strength = ViewBindings.findChildViewById(rootView, id);
      if (strength == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise this throws ClassCastException.
      return new ActivityWifiInfoBinding((ConstraintLayout) rootView, btn, iconBack, ip, loading,
          loadingImg, name, pwd, speed, state, strength, tvReset);
    }
    // getResourceName gives the full name in the form package:id/name, which makes the message
    // point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
