/*
 * Binds nine required children of the adapter_searcy_item_view layout, under a ConstraintLayout
 * root, to final fields. Callers use one of the two inflate overloads, which delegate to bind, or
 * call bind on a root they inflated themselves. bind resolves the ids in a fixed order and returns
 * a binding only when every view is present. On the first missing id it throws a
 * NullPointerException carrying that id's resource name.
 */
package com.zy.zhuyu.databinding;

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

import com.zy.commonlib.view.RoundImage.RoundedImageView;
import com.zy.zhuyu.R;

/**
 * The private constructor is reached only from bind, so a binding never has an unset view.
 */
public final class AdapterSearcyItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFollow;

  /**
   * Declared as a TextView despite its iv prefix, so the view under iv_star_amount must be a
   * TextView or the assignment in bind fails.
   */
  @NonNull
  public final TextView ivStarAmount;

  @NonNull
  public final RoundedImageView ivStarImg;

  /**
   * llPrice is a LinearLayout child, separate from the ConstraintLayout root.
   */
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvCustomWish;

  @NonNull
  public final TextView tvStarInfo;

  @NonNull
  public final TextView tvStarName;

  @NonNull
  public final TextView tvStarType;

  @NonNull
  public final TextView tvStarType2;

  private AdapterSearcyItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFollow, @NonNull TextView ivStarAmount,
      @NonNull RoundedImageView ivStarImg, @NonNull LinearLayout llPrice,
      @NonNull TextView tvCustomWish, @NonNull TextView tvStarInfo, @NonNull TextView tvStarName,
      @NonNull TextView tvStarType, @NonNull TextView tvStarType2) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.ivStarAmount = ivStarAmount;
    this.ivStarImg = ivStarImg;
    this.llPrice = llPrice;
    this.tvCustomWish = tvCustomWish;
    this.tvStarInfo = tvStarInfo;
    this.tvStarName = tvStarName;
    this.tvStarType = tvStarType;
    this.tvStarType2 = tvStarType2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearcyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no container layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearcyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back and reaches bind. A
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.adapter_searcy_item_view, parent, false);
    // parent.addView runs only on this branch, so a true flag must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearcyItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set just before each lookup, so the break carries out the id that failed. If ll_price
    // and tv_star_type2 are both missing, only ll_price is reported, because it comes fourth and
    // tv_star_type2 comes last.
    missingId: {
      id = R.id.iv_follow;
      // A null result means the id is absent under rootView. A view of a different class fails the
      // typed assignment with ClassCastException.
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_star_amount;
      TextView ivStarAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivStarAmount == null) {
        break missingId;
      }

      id = R.id.iv_star_img;
      RoundedImageView ivStarImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStarImg == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_custom_wish;
      TextView tvCustomWish = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomWish == null) {
        break missingId;
      }

      id = R.id.tv_star_info;
      TextView tvStarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStarInfo == null) {
        break missingId;
      }

      id = R.id.tv_star_name;
      TextView tvStarName = ViewBindings.findChildViewById(rootView, id);
      if (tvStarName == null) {
        break missingId;
      }

      id = R.id.tv_star_type;
      TextView tvStarType = ViewBindings.findChildViewById(rootView, id);
      if (tvStarType == null) {
        break missingId;
      }

      id = R.id.tv_star_type2;
      TextView tvStarType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStarType2 == null) {
        break missingId;
      }

      // Only reached after all nine views are found, and the root must be a ConstraintLayout for
      // this cast.
      return new AdapterSearcyItemViewBinding((ConstraintLayout) rootView, ivFollow, ivStarAmount,
          ivStarImg, llPrice, tvCustomWish, tvStarInfo, tvStarName, tvStarType, tvStarType2);
    }
    // The name is qualified as package:id/entry, for example ending in ":id/tv_star_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
