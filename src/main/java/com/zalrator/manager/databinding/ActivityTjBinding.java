/*
 * Gives final, typed references to the 24 required views of the activity_tj layout beneath a
 * ConstraintLayout root. The two inflate overloads create that tree and hand its root to bind, and
 * bind can also wrap a tree obtained some other way. bind resolves the ids one by one in a fixed
 * order and reaches the private constructor only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id not found. The fields are final and set once, so a
 * binding keeps pointing at the same views for its whole life.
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
import com.zalrator.manager.view.TjView;

public final class ActivityTjBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot; cosShow below is a separate ConstraintLayout
   * nested under it, not the root itself.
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
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconBack1;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView imgStep1;

  @NonNull
  public final ImageView imgStep2;

  @NonNull
  public final ImageView imgStep3;

  @NonNull
  public final ImageView imgStep4;

  @NonNull
  public final ImageView imgStep5;

  @NonNull
  public final ImageView imgStep6;

  /**
   * Declared as the app's TjView, so the view with id img_tj must be of that class or a subclass,
   * or bind fails with a ClassCastException on assignment.
   */
  @NonNull
  public final TjView imgTj;

  @NonNull
  public final LinearLayout llQuickComplete;

  @NonNull
  public final LinearLayout llTjTest;

  @NonNull
  public final ImageView progress1;

  @NonNull
  public final ImageView progress2;

  @NonNull
  public final ImageView progress3;

  @NonNull
  public final ImageView progress4;

  @NonNull
  public final TextView tv;

  /**
   * Private and called only by bind. With 25 parameters, many of them ImageView, swapping two
   * arguments would compile but bind the wrong views, so this order must stay in step with bind.
   */
  private ActivityTjBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnShow,
      @NonNull TextView content, @NonNull ConstraintLayout cosShow, @NonNull ImageView iconBack,
      @NonNull ImageView iconBack1, @NonNull ImageView img, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView imgStep1, @NonNull ImageView imgStep2, @NonNull ImageView imgStep3,
      @NonNull ImageView imgStep4, @NonNull ImageView imgStep5, @NonNull ImageView imgStep6,
      @NonNull TjView imgTj, @NonNull LinearLayout llQuickComplete,
      @NonNull LinearLayout llTjTest, @NonNull ImageView progress1, @NonNull ImageView progress2,
      @NonNull ImageView progress3, @NonNull ImageView progress4, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.content = content;
    this.cosShow = cosShow;
    this.iconBack = iconBack;
    this.iconBack1 = iconBack1;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgStep1 = imgStep1;
    this.imgStep2 = imgStep2;
    this.imgStep3 = imgStep3;
    this.imgStep4 = imgStep4;
    this.imgStep5 = imgStep5;
    this.imgStep6 = imgStep6;
    this.imgTj = imgTj;
    this.llQuickComplete = llQuickComplete;
    this.llTjTest = llTjTest;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTjBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the tree comes back detached, and the root element's layout
    // attributes are not turned into layout params because there is no container to build them
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root for bind;
    // attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_tj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that contains these ids; the lookups do not inflate or change views, they
   * only find the existing ones and give them their declared types.
   */
  @NonNull
  public static ActivityTjBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is reassigned before every lookup, so on a break it holds exactly the id that returned
      // null. For example, with img_step3 absent, the twelve lookups from btn_show through
      // img_step2 succeed, the thirteenth fails, and the exception names img_step3.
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

      // The speed test binding uses the same icon_back id; each lookup searches only below its own
      // root, so the two layouts can share it.
      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_back1;
      ImageView iconBack1 = ViewBindings.findChildViewById(rootView, id);
      if (iconBack1 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_step1;
      ImageView imgStep1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep1 == null) {
        break missingId;
      }

      id = R.id.img_step2;
      ImageView imgStep2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep2 == null) {
        break missingId;
      }

      id = R.id.img_step3;
      ImageView imgStep3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep3 == null) {
        break missingId;
      }

      id = R.id.img_step4;
      ImageView imgStep4 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep4 == null) {
        break missingId;
      }

      id = R.id.img_step5;
      ImageView imgStep5 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep5 == null) {
        break missingId;
      }

      id = R.id.img_step6;
      ImageView imgStep6 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep6 == null) {
        break missingId;
      }

      id = R.id.img_tj;
      TjView imgTj = ViewBindings.findChildViewById(rootView, id);
      if (imgTj == null) {
        break missingId;
      }

      id = R.id.ll_quick_complete;
      LinearLayout llQuickComplete = ViewBindings.findChildViewById(rootView, id);
      if (llQuickComplete == null) {
        break missingId;
      }

      id = R.id.ll_tj_test;
      LinearLayout llTjTest = ViewBindings.findChildViewById(rootView, id);
      if (llTjTest == null) {
        break missingId;
      }

      id = R.id.progress_1;
      ImageView progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress_2;
      ImageView progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress_3;
      ImageView progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progress_4;
      ImageView progress4 = ViewBindings.findChildViewById(rootView, id);
      if (progress4 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed; the cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityTjBinding((ConstraintLayout) rootView, btnShow, content, cosShow,
          iconBack, iconBack1, img, img1, img2, img3, img4, imgStep1, imgStep2, imgStep3, imgStep4,
          imgStep5, imgStep6, imgTj, llQuickComplete, llTjTest, progress1, progress2, progress3,
          progress4, tv);
    }
    // getResourceName returns the id in package:type/entry form, and that name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
