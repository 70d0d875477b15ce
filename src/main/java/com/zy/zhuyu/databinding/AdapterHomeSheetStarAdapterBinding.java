/*
 * Holds the six child views of the adapter_home_sheet_star_adapter layout, including a
 * RoundedImageView from com.zy.commonlib, under a ConstraintLayout root. The inflate overloads
 * produce the view tree, and bind resolves each child by ID in a fixed order, throwing on the
 * first one that is absent. The resulting instance keeps the root for getRoot and exposes the
 * children as public final fields.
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

public final class AdapterHomeSheetStarAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImgLayout;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvFirstCoupon;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final TextView tvStarIntor;

  @NonNull
  public final TextView tvStarName;

  /**
   * Takes the looked-up views as they are. bind passes them only after each non-null check, which
   * is what backs the NonNull annotations.
   */
  private AdapterHomeSheetStarAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImgLayout, @NonNull RoundedImageView ivImage,
      @NonNull TextView tvFirstCoupon, @NonNull TextView tvHeat, @NonNull TextView tvStarIntor,
      @NonNull TextView tvStarName) {
    this.rootView = rootView;
    this.clImgLayout = clImgLayout;
    this.ivImage = ivImage;
    this.tvFirstCoupon = tvFirstCoupon;
    this.tvHeat = tvHeat;
    this.tvStarIntor = tvStarIntor;
    this.tvStarName = tvStarName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeSheetStarAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeSheetStarAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added with addView afterwards,
    // so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.adapter_home_sheet_star_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeSheetStarAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, so if both tv_heat and tv_star_name are absent, the error
    // names tv_heat, the first failure.
    missingId: {
      id = R.id.cl_img_layout;
      ConstraintLayout clImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (clImgLayout == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      id = R.id.tv_star_intor;
      TextView tvStarIntor = ViewBindings.findChildViewById(rootView, id);
      if (tvStarIntor == null) {
        break missingId;
      }

      id = R.id.tv_star_name;
      TextView tvStarName = ViewBindings.findChildViewById(rootView, id);
      if (tvStarName == null) {
        break missingId;
      }

      return new AdapterHomeSheetStarAdapterBinding((ConstraintLayout) rootView, clImgLayout,
          ivImage, tvFirstCoupon, tvHeat, tvStarIntor, tvStarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
