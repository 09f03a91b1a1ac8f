/*
 * Binds the activity_free_connect layout, a LinearLayoutCompat root with one image view and one
 * text view. inflate creates the view tree and passes its root to bind. bind finds both children
 * by id and builds the binding only when both exist, throwing a NullPointerException with the
 * missing id's name otherwise.
 */
package com.zalrator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrator.manager.R;

public final class ActivityFreeConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgConnect;

  @NonNull
  public final TextView tvWifiConnect;

  private ActivityFreeConnectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgConnect, @NonNull TextView tvWifiConnect) {
    this.rootView = rootView;
    this.imgConnect = imgConnect;
    this.tvWifiConnect = tvWifiConnect;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; the optional parent only
    // supplies layout params, and attachment happens below.
    View root = inflater.inflate(R.layout.activity_free_connect, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeConnectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.img_connect;
      ImageView imgConnect = ViewBindings.findChildViewById(rootView, id);
      if (imgConnect == null) {
        break missingId;
      }

      id = R.id.tv_wifi_connect;
      TextView tvWifiConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiConnect == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's top element is a
      // LinearLayoutCompat.
      return new ActivityFreeConnectBinding((LinearLayoutCompat) rootView, imgConnect,
          tvWifiConnect);
    }
    // Reached only through a break, so id names the one child that was not found; img_connect is
    // checked first, so if both are missing only it is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
