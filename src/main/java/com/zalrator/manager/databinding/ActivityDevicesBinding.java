/*
 * Wraps an inflated activity_devices layout and exposes its back icon, three image views and
 * eighteen text views as final public fields, so callers reach them without repeated id lookups.
 * Callers start at either inflate overload, which inflates the layout and hands the root to bind;
 * bind can also be called directly on a root inflated elsewhere. bind resolves every required
 * child by id, and it calls the private constructor only after all of them are found, so a
 * constructed instance never holds a null view. A missing child ends bind with a
 * NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrator.manager.R;

public final class ActivityDevicesBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; bind casts the view it is
   * given to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is set once in the constructor, and because bind constructs only after
   * all lookups return non-null, each stays non-null for the life of the binding.
   */
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCacheAll;

  @NonNull
  public final TextView tvCacheDy;

  @NonNull
  public final TextView tvCacheFree;

  @NonNull
  public final TextView tvCpu;

  @NonNull
  public final TextView tvHeigth;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvSd;

  @NonNull
  public final TextView tvSdAll;

  @NonNull
  public final TextView tvSdFree;

  @NonNull
  public final TextView tvSdUse;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWidth;

  @NonNull
  public final TextView tvX;

  private ActivityDevicesBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconBack,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull TextView tvCache, @NonNull TextView tvCacheAll, @NonNull TextView tvCacheDy,
      @NonNull TextView tvCacheFree, @NonNull TextView tvCpu, @NonNull TextView tvHeigth,
      @NonNull TextView tvModel, @NonNull TextView tvRoom, @NonNull TextView tvSd,
      @NonNull TextView tvSdAll, @NonNull TextView tvSdFree, @NonNull TextView tvSdUse,
      @NonNull TextView tvTime, @NonNull TextView tvWidth, @NonNull TextView tvX) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.tvCache = tvCache;
    this.tvCacheAll = tvCacheAll;
    this.tvCacheDy = tvCacheDy;
    this.tvCacheFree = tvCacheFree;
    this.tvCpu = tvCpu;
    this.tvHeigth = tvHeigth;
    this.tvModel = tvModel;
    this.tvRoom = tvRoom;
    this.tvSd = tvSd;
    this.tvSdAll = tvSdAll;
    this.tvSdFree = tvSdFree;
    this.tvSdUse = tvSdUse;
    this.tvTime = tvTime;
    this.tvWidth = tvWidth;
    this.tvX = tvX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind received, so a caller passing this to a parent or window uses
    // the same tree the fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent rather than the new root when asked to attach; a given parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_devices, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried;
    // success never reaches the code after the block because the block ends in a return.
    missingId: {
      id = R.id.icon_back;
      // findChildViewById searches all of rootView's descendants for the id; lookups stop at the
      // first null, so if tv_cpu is missing, tv_heigth through tv_x are never searched and the
      // message names tv_cpu.
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_cache_all;
      TextView tvCacheAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheAll == null) {
        break missingId;
      }

      id = R.id.tv_cache_dy;
      TextView tvCacheDy = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheDy == null) {
        break missingId;
      }

      id = R.id.tv_cache_free;
      TextView tvCacheFree = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheFree == null) {
        break missingId;
      }

      id = R.id.tv_cpu;
      TextView tvCpu = ViewBindings.findChildViewById(rootView, id);
      if (tvCpu == null) {
        break missingId;
      }

      id = R.id.tv_heigth;
      TextView tvHeigth = ViewBindings.findChildViewById(rootView, id);
      if (tvHeigth == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_sd;
      TextView tvSd = ViewBindings.findChildViewById(rootView, id);
      if (tvSd == null) {
        break missingId;
      }

      id = R.id.tv_sd_all;
      TextView tvSdAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSdAll == null) {
        break missingId;
      }

      id = R.id.tv_sd_free;
      TextView tvSdFree = ViewBindings.findChildViewById(rootView, id);
      if (tvSdFree == null) {
        break missingId;
      }

      id = R.id.tv_sd_use;
      TextView tvSdUse = ViewBindings.findChildViewById(rootView, id);
      if (tvSdUse == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_width;
      TextView tvWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvWidth == null) {
        break missingId;
      }

      id = R.id.tv_x;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, and this
      // happens only after every child lookup has succeeded.
      return new ActivityDevicesBinding((LinearLayout) rootView, iconBack, img1, img2, img3,
          tvCache, tvCacheAll, tvCacheDy, tvCacheFree, tvCpu, tvHeigth, tvModel, tvRoom, tvSd,
          tvSdAll, tvSdFree, tvSdUse, tvTime, tvWidth, tvX);
    }
    // getResourceName turns the int id back into its full package:type/entry name so the message
    // identifies the view; for an id the resources do not know it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
