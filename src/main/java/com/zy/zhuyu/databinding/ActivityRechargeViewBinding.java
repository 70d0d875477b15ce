/*
 * Holds typed references to the seventeen child views of the recharge layout, so callers reach
 * them through fields instead of repeated lookups. Callers either call inflate, which builds
 * R.layout.activity_recharge_view and hands its root to bind, or call bind directly on a root they
 * already have. bind looks up every required child by ID in a fixed order. It either returns a
 * binding holding all of them or throws, naming the first ID it could not find. All fields are
 * final and set once in the private constructor, so a binding does not change after bind returns.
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

import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

public final class ActivityRechargeViewBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; it is the same object
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final ImageView ivAliCheck;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivWechatCheck;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llWechatPay;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleSimpleView titleView;

  @NonNull
  public final TextView tvDiamondInfo;

  @NonNull
  public final TextView tvDiamondName;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvExchangeDiamon;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeProtocol;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null by the
   * time it is stored.
   */
  private ActivityRechargeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentParent, @NonNull ImageView ivAliCheck,
      @NonNull ImageView ivDiamond, @NonNull ImageView ivWechatCheck, @NonNull View line,
      @NonNull LinearLayout llAliPay, @NonNull LinearLayout llBottomLayout,
      @NonNull LinearLayout llPayType, @NonNull LinearLayout llWechatPay,
      @NonNull RecyclerView recycler, @NonNull TitleSimpleView titleView,
      @NonNull TextView tvDiamondInfo, @NonNull TextView tvDiamondName,
      @NonNull TextView tvDiamondNum, @NonNull TextView tvExchangeDiamon,
      @NonNull TextView tvRecharge, @NonNull TextView tvRechargeProtocol) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.ivAliCheck = ivAliCheck;
    this.ivDiamond = ivDiamond;
    this.ivWechatCheck = ivWechatCheck;
    this.line = line;
    this.llAliPay = llAliPay;
    this.llBottomLayout = llBottomLayout;
    this.llPayType = llPayType;
    this.llWechatPay = llWechatPay;
    this.recycler = recycler;
    this.titleView = titleView;
    this.tvDiamondInfo = tvDiamondInfo;
    this.tvDiamondName = tvDiamondName;
    this.tvDiamondNum = tvDiamondNum;
    this.tvExchangeDiamon = tvExchangeDiamon;
    this.tvRecharge = tvRecharge;
    this.tvRechargeProtocol = tvRechargeProtocol;
  }

  /**
   * Returns the root view, not contentParent; it is the view to attach to a window or parent,
   * since it contains every bound child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: no layout params come from a container and nothing is attached, so
   * the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityRechargeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the layout's own root rather
    // than parent, which is what bind needs; parent, when given, still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_recharge_view, parent, false);
    // Attaching is done by hand after inflation; passing true requires a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere as long as its root is a ConstraintLayout holding every ID
   * below; a wrong view type under a matching ID fails with ClassCastException at the assignment,
   * not with the missing-ID error.
   */
  @NonNull
  public static ActivityRechargeViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.content_parent;
      // findChildViewById searches the root's descendants, so the root's own ID is never matched
      // here.
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.iv_ali_check;
      ImageView ivAliCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAliCheck == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_wechat_check;
      ImageView ivWechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatCheck == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_ali_pay;
      LinearLayout llAliPay = ViewBindings.findChildViewById(rootView, id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_wechat_pay;
      LinearLayout llWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (llWechatPay == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_diamond_info;
      TextView tvDiamondInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondInfo == null) {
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

      id = R.id.tv_exchange_diamon;
      TextView tvExchangeDiamon = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDiamon == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge_protocol;
      TextView tvRechargeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeProtocol == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityRechargeViewBinding((ConstraintLayout) rootView, contentParent, ivAliCheck,
          ivDiamond, ivWechatCheck, line, llAliPay, llBottomLayout, llPayType, llWechatPay,
          recycler, titleView, tvDiamondInfo, tvDiamondName, tvDiamondNum, tvExchangeDiamon,
          tvRecharge, tvRechargeProtocol);
    }
    // Reached only through a break. getResourceName turns the int ID into its full
    // package:type/name form, so the message names the first lookup that failed. For example, with
    // both iv_diamond and tv_recharge absent it reports iv_diamond, because iv_diamond is checked
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
