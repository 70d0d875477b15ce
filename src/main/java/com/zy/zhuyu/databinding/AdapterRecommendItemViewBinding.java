/*
 * Binds the five required children of the adapter_recommend_item_view layout, whose root is a
 * ConstraintLayout, to final fields. The inflate overloads create the layout and delegate to bind,
 * which checks each id in turn. The first missing id ends the checks and is thrown as a
 * NullPointerException naming that resource.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.view.RoundImage.RoundedImageView;
import com.zy.zhuyu.R;

/**
 * Built only by bind via the private constructor, so a returned instance has every field set.
 */
public final class AdapterRecommendItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvCouponDis;

  @NonNull
  public final TextView tvFirstCoupon;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final TextView tvText;

  private AdapterRecommendItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull TextView tvCouponDis,
      @NonNull TextView tvFirstCoupon, @NonNull TextView tvHeat, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCouponDis = tvCouponDis;
    this.tvFirstCoupon = tvFirstCoupon;
    this.tvHeat = tvHeat;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root that bind expects, while a non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.adapter_recommend_item_view, parent, false);
    // This branch calls addView on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress, so after a break it names the failed view. For example, a
    // missing tv_heat is reported even if tv_text is also missing, because tv_heat is checked
    // first.
    missingId: {
      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_coupon_dis;
      TextView tvCouponDis = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDis == null) {
        break missingId;
      }

      id = R.id.tv_first_coupon;
      TextView tvFirstCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCoupon == null) {
        break missingId;
      }

      id = R.id.tv_heat;
      TextView tvHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHeat == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed, and the root must itself be a ConstraintLayout
      // for this cast.
      return new AdapterRecommendItemViewBinding((ConstraintLayout) rootView, ivImage, tvCouponDis,
          tvFirstCoupon, tvHeat, tvText);
    }
    // The name comes back qualified, for example ending in ":id/tv_heat".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
