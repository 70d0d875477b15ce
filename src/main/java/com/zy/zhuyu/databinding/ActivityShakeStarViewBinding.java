/*
 * Binds the shake-star layout: a content container, three ImageViews and one RoundedImageView.
 * inflate builds R.layout.activity_shake_star_view and passes its root to bind. bind looks up the
 * five children by ID in a fixed order and returns a binding only when all are present. Otherwise
 * the first absent ID is reported in a NullPointerException.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.view.RoundImage.RoundedImageView;
import com.zy.zhuyu.R;

public final class ActivityShakeStarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final ImageView ivBigBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSmallBg;

  /**
   * Typed as RoundedImageView, so the view under iv_star_img must be that class or a subclass; a
   * plain ImageView there fails the cast in bind.
   */
  @NonNull
  public final RoundedImageView ivStarImg;

  private ActivityShakeStarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentParent, @NonNull ImageView ivBigBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivSmallBg,
      @NonNull RoundedImageView ivStarImg) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.ivBigBg = ivBigBg;
    this.ivClose = ivClose;
    this.ivSmallBg = ivSmallBg;
    this.ivStarImg = ivStarImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShakeStarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShakeStarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the root of the inflated layout, not parent, is what
    // bind receives.
    View root = inflater.inflate(R.layout.activity_shake_star_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShakeStarViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.content_parent;
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.iv_big_bg;
      ImageView ivBigBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBigBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_small_bg;
      ImageView ivSmallBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallBg == null) {
        break missingId;
      }

      id = R.id.iv_star_img;
      // The declared type comes from the generic return of findChildViewById, so a type mismatch
      // shows up only as a ClassCastException on this assignment.
      RoundedImageView ivStarImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStarImg == null) {
        break missingId;
      }

      return new ActivityShakeStarViewBinding((ConstraintLayout) rootView, contentParent, ivBigBg,
          ivClose, ivSmallBg, ivStarImg);
    }
    // Reached only through a break; the message gives the resource name of the first missing ID,
    // e.g. iv_close when both iv_close and iv_star_img are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
