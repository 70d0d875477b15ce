/*
 * Holds typed references to every view of the personal page layout, built once and then read
 * through its public final fields. The inflate methods create the layout from
 * R.layout.activity_personal_page_view and pass its top view to bind, which can also be called
 * directly on an existing view. bind looks up twenty-one children in a fixed order and passes them
 * with the cast root to the private constructor, or stops at the first absent one and throws.
 * Because every lookup is checked before construction, holders of an instance can use any field
 * without a null test.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;
import com.zy.commonlib.view.RoundImage.RoundedImageView;
import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

public final class ActivityPersonalPageViewBinding implements ViewBinding {
  /**
   * The top view of the bound layout, handed out by getRoot; bind casts the view it receives to
   * ConstraintLayout, so any other root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed to the banner library's pager class; because findChildViewById returns whatever type the
   * assignment asks for, a view of another class under R.id.banner fails with a ClassCastException
   * inside bind rather than later in the caller.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final RecyclerView firstOrderRecyclerview;

  @NonNull
  public final ImageView ivDiamond;

  /**
   * Typed to the common library's RoundedImageView, so the view under R.id.iv_header must be that
   * class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final LinearLayout llAboutMe;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llDiamondInfo;

  @NonNull
  public final LinearLayout llDistrbution;

  @NonNull
  public final LinearLayout llMoreOrder;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TitleSimpleView titleView;

  @NonNull
  public final TextView tvDiamondName;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvDiamondNumUnit;

  @NonNull
  public final TextView tvExchangeDiamon;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOrderRightTxt;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Private, so the only way to obtain an instance is bind, which has confirmed each argument is
   * non-null; parameter order matches the field order and the argument list in bind.
   */
  private ActivityPersonalPageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull ConstraintLayout contentParent,
      @NonNull RecyclerView firstOrderRecyclerview, @NonNull ImageView ivDiamond,
      @NonNull RoundedImageView ivHeader, @NonNull LinearLayout llAboutMe,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llCustom, @NonNull LinearLayout llDiamondInfo,
      @NonNull LinearLayout llDistrbution, @NonNull LinearLayout llMoreOrder,
      @NonNull LinearLayout llService, @NonNull TitleSimpleView titleView,
      @NonNull TextView tvDiamondName, @NonNull TextView tvDiamondNum,
      @NonNull TextView tvDiamondNumUnit, @NonNull TextView tvExchangeDiamon,
      @NonNull TextView tvNickname, @NonNull TextView tvOrderRightTxt,
      @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.banner = banner;
    this.contentParent = contentParent;
    this.firstOrderRecyclerview = firstOrderRecyclerview;
    this.ivDiamond = ivDiamond;
    this.ivHeader = ivHeader;
    this.llAboutMe = llAboutMe;
    this.llAccount = llAccount;
    this.llCoupon = llCoupon;
    this.llCustom = llCustom;
    this.llDiamondInfo = llDiamondInfo;
    this.llDistrbution = llDistrbution;
    this.llMoreOrder = llMoreOrder;
    this.llService = llService;
    this.titleView = titleView;
    this.tvDiamondName = tvDiamondName;
    this.tvDiamondNum = tvDiamondNum;
    this.tvDiamondNumUnit = tvDiamondNumUnit;
    this.tvExchangeDiamon = tvExchangeDiamon;
    this.tvNickname = tvNickname;
    this.tvOrderRightTxt = tvOrderRightTxt;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes have no parent to build
    // LayoutParams from; callers with a known container should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true: the parent is still used to
    // build LayoutParams, and this call then returns the inflated top view instead of the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_personal_page_view, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the new layout; with
      // attachToParent true a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalPageViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every step assigns id before its lookup, so breaking out leaves id set to the absent view's
    // id; for example, with iv_header and tv_nickname both absent, the break happens at iv_header,
    // the remaining lookups are skipped, and only iv_header is named.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.content_parent;
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.firstOrderRecyclerview;
      RecyclerView firstOrderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (firstOrderRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_about_me;
      LinearLayout llAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (llAboutMe == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_custom;
      LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.ll_diamond_info;
      LinearLayout llDiamondInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDiamondInfo == null) {
        break missingId;
      }

      id = R.id.ll_distrbution;
      LinearLayout llDistrbution = ViewBindings.findChildViewById(rootView, id);
      if (llDistrbution == null) {
        break missingId;
      }

      id = R.id.ll_more_order;
      LinearLayout llMoreOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMoreOrder == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_diamond_name;
      TextView tvDiamondName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondName == null) {
        break missingId;
      }

      id = R.id.tv_diamond_num;
      TextView tvDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tv_diamond_num_unit;
      TextView tvDiamondNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNumUnit == null) {
        break missingId;
      }

      id = R.id.tv_exchange_diamon;
      TextView tvExchangeDiamon = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDiamon == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_order_right_txt;
      TextView tvOrderRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRightTxt == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the same rootView that was searched
      // becomes the binding's root.
      return new ActivityPersonalPageViewBinding((ConstraintLayout) rootView, banner, contentParent,
          firstOrderRecyclerview, ivDiamond, ivHeader, llAboutMe, llAccount, llCoupon, llCustom,
          llDiamondInfo, llDistrbution, llMoreOrder, llService, titleView, tvDiamondName,
          tvDiamondNum, tvDiamondNumUnit, tvExchangeDiamon, tvNickname, tvOrderRightTxt,
          tvRecharge);
    }
    // getResourceName gives the package:type/entry form of the id, so the message points to the
    // exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
