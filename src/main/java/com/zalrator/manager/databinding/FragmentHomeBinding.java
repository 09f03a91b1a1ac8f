/*
 * Gives the home fragment typed access to its layout: inflate builds the view tree from
 * R.layout.fragment_home, bind looks up the 25 required child views by ID, and the private
 * constructor stores them with the root. Callers either inflate through this class or pass an
 * already inflated root to bind. In both cases a missing view, or a root that is not a
 * NestedScrollView, ends in an exception, so no half-filled binding exists. The fields are read
 * directly, and nothing here changes them after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrator.manager.R;

/**
 * Binds R.layout.fragment_home under a NestedScrollView root: the Wi-Fi status card with its three
 * states, the tool icons, the video entry, the banner container and the nearby Wi-Fi list.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it typed as NestedScrollView so the
   * caller needs no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is final and set once by the constructor; views from a later inflation
   * need a new binding, since these keep pointing at the old tree.
   */
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final TextView btnOpenWifiUnConnect;

  @NonNull
  public final TextView btnQuickWifiConnect;

  /**
   * The binding does not tie cardWifi, llWifiConnect, llWifiUnConnect and llWifiUnEnable together;
   * any visibility switching among them is done by the code that uses these fields.
   */
  @NonNull
  public final LinearLayout cardWifi;

  @NonNull
  public final ImageView imgBb;

  @NonNull
  public final ImageView imgCs;

  @NonNull
  public final ImageView imgCw;

  @NonNull
  public final ImageView imgTj;

  @NonNull
  public final ImageView imgWifiConnect;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llShowVideo;

  @NonNull
  public final LinearLayout llWifiConnect;

  @NonNull
  public final LinearLayout llWifiUnConnect;

  @NonNull
  public final LinearLayout llWifiUnEnable;

  /**
   * A RecyclerView shows no items until it is given an adapter; the binding attaches none, so the
   * user of this field must set it before the list can fill.
   */
  @NonNull
  public final RecyclerView recycleWifi;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvQuickWifi;

  @NonNull
  public final TextView tvWifiDelay;

  @NonNull
  public final TextView tvWifiDelayTip;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvWifiState;

  @NonNull
  public final TextView tvWifiStrength;

  @NonNull
  public final TextView tvWifiStrengthTip;

  @NonNull
  public final LinearLayout viewPhone;

  /**
   * Parameters follow the alphabetical order of the view IDs, the same order bind finds them in.
   * As the constructor is private, bind is its only caller, and each argument has already been
   * checked for null.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout banner,
      @NonNull TextView btnOpen, @NonNull TextView btnOpenWifiUnConnect,
      @NonNull TextView btnQuickWifiConnect, @NonNull LinearLayout cardWifi,
      @NonNull ImageView imgBb, @NonNull ImageView imgCs, @NonNull ImageView imgCw,
      @NonNull ImageView imgTj, @NonNull ImageView imgWifiConnect, @NonNull LinearLayout llOpen,
      @NonNull LinearLayout llShowVideo, @NonNull LinearLayout llWifiConnect,
      @NonNull LinearLayout llWifiUnConnect, @NonNull LinearLayout llWifiUnEnable,
      @NonNull RecyclerView recycleWifi, @NonNull TextView tvOpen, @NonNull TextView tvQuickWifi,
      @NonNull TextView tvWifiDelay, @NonNull TextView tvWifiDelayTip, @NonNull TextView tvWifiName,
      @NonNull TextView tvWifiState, @NonNull TextView tvWifiStrength,
      @NonNull TextView tvWifiStrengthTip, @NonNull LinearLayout viewPhone) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnOpen = btnOpen;
    this.btnOpenWifiUnConnect = btnOpenWifiUnConnect;
    this.btnQuickWifiConnect = btnQuickWifiConnect;
    this.cardWifi = cardWifi;
    this.imgBb = imgBb;
    this.imgCs = imgCs;
    this.imgCw = imgCw;
    this.imgTj = imgTj;
    this.imgWifiConnect = imgWifiConnect;
    this.llOpen = llOpen;
    this.llShowVideo = llShowVideo;
    this.llWifiConnect = llWifiConnect;
    this.llWifiUnConnect = llWifiUnConnect;
    this.llWifiUnEnable = llWifiUnEnable;
    this.recycleWifi = recycleWifi;
    this.tvOpen = tvOpen;
    this.tvQuickWifi = tvQuickWifi;
    this.tvWifiDelay = tvWifiDelay;
    this.tvWifiDelayTip = tvWifiDelayTip;
    this.tvWifiName = tvWifiName;
    this.tvWifiState = tvWifiState;
    this.tvWifiStrength = tvWifiStrength;
    this.tvWifiStrengthTip = tvWifiStrengthTip;
    this.viewPhone = viewPhone;
  }

  /**
   * Returns the stored root on every call, not a copy, so changes made through it show in the live
   * layout.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater creates no layout params for the root, so its XML layout_width
   * and layout_height are dropped and a later addView gives it the parent's defaults.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent while not attaching lets LayoutInflater build layout params for the root
   * from that parent's type, keeping the root's XML sizes.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root; a requested attach is done by hand.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true needs a non-null parent: with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere as well as on one from inflate; it only searches the tree
   * and never inflates or attaches anything.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block ends either in the return or in a break that leaves id set to the lookup
    // that failed, which the code after the block reports.
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so an ID placed on the NestedScrollView would not count.
      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_open;
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btn_open_wifi_un_connect;
      TextView btnOpenWifiUnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenWifiUnConnect == null) {
        break missingId;
      }

      id = R.id.btn_quick_wifi_connect;
      TextView btnQuickWifiConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickWifiConnect == null) {
        break missingId;
      }

      id = R.id.card_wifi;
      LinearLayout cardWifi = ViewBindings.findChildViewById(rootView, id);
      if (cardWifi == null) {
        break missingId;
      }

      id = R.id.img_bb;
      ImageView imgBb = ViewBindings.findChildViewById(rootView, id);
      if (imgBb == null) {
        break missingId;
      }

      id = R.id.img_cs;
      ImageView imgCs = ViewBindings.findChildViewById(rootView, id);
      if (imgCs == null) {
        break missingId;
      }

      id = R.id.img_cw;
      ImageView imgCw = ViewBindings.findChildViewById(rootView, id);
      if (imgCw == null) {
        break missingId;
      }

      id = R.id.img_tj;
      ImageView imgTj = ViewBindings.findChildViewById(rootView, id);
      if (imgTj == null) {
        break missingId;
      }

      id = R.id.img_wifi_connect;
      ImageView imgWifiConnect = ViewBindings.findChildViewById(rootView, id);
      if (imgWifiConnect == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_show_video;
      LinearLayout llShowVideo = ViewBindings.findChildViewById(rootView, id);
      if (llShowVideo == null) {
        break missingId;
      }

      id = R.id.ll_wifi_connect;
      LinearLayout llWifiConnect = ViewBindings.findChildViewById(rootView, id);
      if (llWifiConnect == null) {
        break missingId;
      }

      id = R.id.ll_wifi_un_connect;
      LinearLayout llWifiUnConnect = ViewBindings.findChildViewById(rootView, id);
      if (llWifiUnConnect == null) {
        break missingId;
      }

      id = R.id.ll_wifi_un_enable;
      LinearLayout llWifiUnEnable = ViewBindings.findChildViewById(rootView, id);
      if (llWifiUnEnable == null) {
        break missingId;
      }

      id = R.id.recycle_wifi;
      RecyclerView recycleWifi = ViewBindings.findChildViewById(rootView, id);
      if (recycleWifi == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_quick_wifi;
      TextView tvQuickWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickWifi == null) {
        break missingId;
      }

      id = R.id.tv_wifi_delay;
      TextView tvWifiDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiDelay == null) {
        break missingId;
      }

      id = R.id.tv_wifi_delay_tip;
      TextView tvWifiDelayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiDelayTip == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.tv_wifi_state;
      TextView tvWifiState = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiState == null) {
        break missingId;
      }

      id = R.id.tv_wifi_strength;
      TextView tvWifiStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiStrength == null) {
        break missingId;
      }

      id = R.id.tv_wifi_strength_tip;
      TextView tvWifiStrengthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiStrengthTip == null) {
        break missingId;
      }

      // view_phone is the last ID alphabetically, so reaching this lookup means the other 24 were
      // all found.
      id = R.id.view_phone;
      LinearLayout viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // The layout root must be a NestedScrollView, otherwise this throws ClassCastException.
      return new FragmentHomeBinding((NestedScrollView) rootView, banner, btnOpen,
          btnOpenWifiUnConnect, btnQuickWifiConnect, cardWifi, imgBb, imgCs, imgCw, imgTj,
          imgWifiConnect, llOpen, llShowVideo, llWifiConnect, llWifiUnConnect, llWifiUnEnable,
          recycleWifi, tvOpen, tvQuickWifi, tvWifiDelay, tvWifiDelayTip, tvWifiName, tvWifiState,
          tvWifiStrength, tvWifiStrengthTip, viewPhone);
    }
    // getResourceName turns the int ID into package:type/entry form, e.g.
    // com.zalrator.manager:id/tv_wifi_name; an ID unknown to the resources would make it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a required non-null view that is absent; the layout and this
    // class must keep the same set of IDs, or every bind of this layout fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
