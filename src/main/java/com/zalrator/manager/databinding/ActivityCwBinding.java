/*
 * Typed view holder for the activity_cw layout. inflate() creates the layout, bind() finds the
 * eleven required child views by id, and the private constructor stores them. The children include
 * a RecyclerView and the custom ScanView, and both are resolved with their concrete types.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrator.manager.R;
import com.zalrator.manager.view.ScanView;

public final class ActivityCwBinding implements ViewBinding {
  /**
   * Top-level view of activity_cw, reachable only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnShow;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout cosShow;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView img;

  /**
   * Declared as ScanView so callers can use its own methods without casting.
   */
  @NonNull
  public final ScanView imgQuick;

  @NonNull
  public final LinearLayout llScanComplete;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView scanFinish;

  @NonNull
  public final TextView scanResult;

  /**
   * Only bind() calls this, after confirming that each view exists.
   */
  private ActivityCwBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnShow,
      @NonNull TextView content, @NonNull ConstraintLayout cosShow, @NonNull TextView details,
      @NonNull ImageView iconBack, @NonNull ImageView img, @NonNull ScanView imgQuick,
      @NonNull LinearLayout llScanComplete, @NonNull RecyclerView recycle,
      @NonNull TextView scanFinish, @NonNull TextView scanResult) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.content = content;
    this.cosShow = cosShow;
    this.details = details;
    this.iconBack = iconBack;
    this.img = img;
    this.imgQuick = imgQuick;
    this.llScanComplete = llScanComplete;
    this.recycle = recycle;
    this.scanFinish = scanFinish;
    this.scanResult = scanResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCwBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attaching would make it return the parent instead of
    // the root. attachToParent is handled by the addView call instead, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_cw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views under an existing root, so it also works on a view inflated elsewhere.
   */
  @NonNull
  public static ActivityCwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of the labeled block with id still holding the id that failed,
    // skipping the return below.
    missingId: {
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

      id = R.id.cos_show;
      ConstraintLayout cosShow = ViewBindings.findChildViewById(rootView, id);
      if (cosShow == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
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

      id = R.id.img_quick;
      // findChildViewById is generic, so its result goes straight into a ScanView variable. A view
      // of another class under this id would fail with ClassCastException at this assignment.
      ScanView imgQuick = ViewBindings.findChildViewById(rootView, id);
      if (imgQuick == null) {
        break missingId;
      }

      id = R.id.ll_scan_complete;
      LinearLayout llScanComplete = ViewBindings.findChildViewById(rootView, id);
      if (llScanComplete == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.scan_finish;
      TextView scanFinish = ViewBindings.findChildViewById(rootView, id);
      if (scanFinish == null) {
        break missingId;
      }

      id = R.id.scan_result;
      TextView scanResult = ViewBindings.findChildViewById(rootView, id);
      if (scanResult == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The root itself must be a ConstraintLayout
      // for the cast to succeed.
      return new ActivityCwBinding((ConstraintLayout) rootView, btnShow, content, cosShow, details,
          iconBack, img, imgQuick, llScanComplete, recycle, scanFinish, scanResult);
    }
    // Produces a resource name such as com.zalrator.manager:id/recycle for the first view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
