/*
 * Holds typed references to twenty-four child views of the activity_wish_sub_order_view layout: a
 * banner pager, a switch, a rounded header image, several containers, and a set of amount and
 * content text views. inflate creates the view tree and defers to bind, which resolves the
 * children one at a time and calls the private constructor only when all are found, so every field
 * of an instance is non-null. A missing child stops bind with an exception naming its id, and a
 * child of the wrong class fails with ClassCastException.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.zhpan.bannerview.BannerViewPager;
import com.zy.commonlib.view.RoundImage.RoundedImageView;
import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

public final class ActivityWishSubOrderViewBinding implements ViewBinding {
  /**
   * Root of the layout, not among the twenty-four children, and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Pager widget from an outside library. Its id sorts first, so it is the first lookup bind
   * makes.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ConstraintLayout clActivity;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final ImageView ivDiamondIcon;

  /**
   * Typed as the rounded image class from the common library, so the lookup below casts to that
   * class and throws if the layout uses another view type under this id.
   */
  @NonNull
  public final RoundedImageView ivStarHeader;

  /**
   * Typed as ConstraintLayout, like the lookup in bind, so a view of any other class under this id
   * throws ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout llBottomLayout;

  @NonNull
  public final LinearLayout llCouponAmountLayout;

  @NonNull
  public final LinearLayout llPublishAmountLayout;

  /**
   * Switch widget from an outside library, held by its concrete class so callers can use its API
   * without casting.
   */
  @NonNull
  public final SwitchButton sbTextState;

  @NonNull
  public final TitleSimpleView titleView;

  /**
   * The amount and content fields from here down are plain TextViews. bind only locates them and
   * sets no text.
   */
  @NonNull
  public final TextView tvBottomOrderAmount;

  @NonNull
  public final TextView tvBottomOrderAmountTxt;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPublishAmount;

  @NonNull
  public final TextView tvStarName;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvVideoContent;

  @NonNull
  public final TextView tvWishContent;

  @NonNull
  public final TextView tvWishType;

  /**
   * Private, and bind is the only caller, so each field below has passed a null check. The
   * parameters are positional and many share the TextView type, so swapping two in the call inside
   * bind would still compile but bind the wrong views.
   */
  private ActivityWishSubOrderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull ConstraintLayout clActivity,
      @NonNull ConstraintLayout clLayout, @NonNull ConstraintLayout contentParent,
      @NonNull ImageView ivDiamondIcon, @NonNull RoundedImageView ivStarHeader,
      @NonNull ConstraintLayout llBottomLayout, @NonNull LinearLayout llCouponAmountLayout,
      @NonNull LinearLayout llPublishAmountLayout, @NonNull SwitchButton sbTextState,
      @NonNull TitleSimpleView titleView, @NonNull TextView tvBottomOrderAmount,
      @NonNull TextView tvBottomOrderAmountTxt, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponAmount, @NonNull TextView tvEdit, @NonNull TextView tvGoodsAmount,
      @NonNull TextView tvNext, @NonNull TextView tvPublishAmount, @NonNull TextView tvStarName,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvVideoContent,
      @NonNull TextView tvWishContent, @NonNull TextView tvWishType) {
    this.rootView = rootView;
    this.banner = banner;
    this.clActivity = clActivity;
    this.clLayout = clLayout;
    this.contentParent = contentParent;
    this.ivDiamondIcon = ivDiamondIcon;
    this.ivStarHeader = ivStarHeader;
    this.llBottomLayout = llBottomLayout;
    this.llCouponAmountLayout = llCouponAmountLayout;
    this.llPublishAmountLayout = llPublishAmountLayout;
    this.sbTextState = sbTextState;
    this.titleView = titleView;
    this.tvBottomOrderAmount = tvBottomOrderAmount;
    this.tvBottomOrderAmountTxt = tvBottomOrderAmountTxt;
    this.tvCoupon = tvCoupon;
    this.tvCouponAmount = tvCouponAmount;
    this.tvEdit = tvEdit;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvNext = tvNext;
    this.tvPublishAmount = tvPublishAmount;
    this.tvStarName = tvStarName;
    this.tvTotalAmount = tvTotalAmount;
    this.tvVideoContent = tvVideoContent;
    this.tvWishContent = tvWishContent;
    this.tvWishType = tvWishType;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishSubOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to produce params from, and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishSubOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the returned view is the layout's root rather than the
    // parent. Attaching is then done by hand, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_wish_sub_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishSubOrderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in alphabetical order of id name, which decides the reported id when several are
    // missing. With both tv_coupon and tv_next absent, the break at tv_coupon fires first and
    // tv_next is never checked.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views inside rootView rather than rootView itself and
      // returns null when the id is absent. The result type is inferred from the local, so a view
      // of another class throws ClassCastException here instead of breaking.
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_activity;
      ConstraintLayout clActivity = ViewBindings.findChildViewById(rootView, id);
      if (clActivity == null) {
        break missingId;
      }

      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.content_parent;
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.iv_diamond_icon;
      ImageView ivDiamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondIcon == null) {
        break missingId;
      }

      id = R.id.iv_star_header;
      RoundedImageView ivStarHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivStarHeader == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      ConstraintLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_coupon_amount_layout;
      LinearLayout llCouponAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCouponAmountLayout == null) {
        break missingId;
      }

      id = R.id.ll_publish_amount_layout;
      LinearLayout llPublishAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPublishAmountLayout == null) {
        break missingId;
      }

      id = R.id.sb_text_state;
      // Declared with the outside library's switch type, so this id must hold that exact class or
      // a subclass of it.
      SwitchButton sbTextState = ViewBindings.findChildViewById(rootView, id);
      if (sbTextState == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_bottom_order_amount;
      TextView tvBottomOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_bottom_order_amount_txt;
      TextView tvBottomOrderAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomOrderAmountTxt == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_goods_amount;
      TextView tvGoodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAmount == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_publish_amount;
      TextView tvPublishAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishAmount == null) {
        break missingId;
      }

      id = R.id.tv_star_name;
      TextView tvStarName = ViewBindings.findChildViewById(rootView, id);
      if (tvStarName == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_video_content;
      TextView tvVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContent == null) {
        break missingId;
      }

      id = R.id.tv_wish_content;
      TextView tvWishContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWishContent == null) {
        break missingId;
      }

      id = R.id.tv_wish_type;
      TextView tvWishType = ViewBindings.findChildViewById(rootView, id);
      if (tvWishType == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityWishSubOrderViewBinding((ConstraintLayout) rootView, banner, clActivity,
          clLayout, contentParent, ivDiamondIcon, ivStarHeader, llBottomLayout, llCouponAmountLayout,
          llPublishAmountLayout, sbTextState, titleView, tvBottomOrderAmount, tvBottomOrderAmountTxt,
          tvCoupon, tvCouponAmount, tvEdit, tvGoodsAmount, tvNext, tvPublishAmount, tvStarName,
          tvTotalAmount, tvVideoContent, tvWishContent, tvWishType);
    }
    // id holds the last value assigned before the break, and getResourceName turns it into the
    // package:type/entry form. For example, a missing tv_wish_type gives a message ending in
    // id/tv_wish_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
