/*
 * Binds the dialog_recharge_view layout to typed references for fifteen children. These are three
 * image views, six linear layouts, one RecyclerView and five text views. inflate turns the layout
 * into a tree and passes its root to bind. bind checks every required id in a fixed order and
 * builds the binding only after all fifteen are found. This class sets no text, listener or
 * adapter; it only collects the references. Callers must fill the RecyclerView and wire the
 * payment rows themselves, through the public final fields and getRoot.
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

import com.zy.zhuyu.R;

public final class DialogRechargeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAliCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWechatCheck;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llTitle1;

  @NonNull
  public final LinearLayout llTitle2;

  @NonNull
  public final LinearLayout llWechatPay;

  /**
   * A plain reference to the list view; no adapter or layout manager is attached here, so it shows
   * nothing until the caller sets one.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDiamondBalance;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeProtocol;

  @NonNull
  public final TextView tvStarPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null
   * before this runs.
   */
  private DialogRechargeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAliCheck, @NonNull ImageView ivClose, @NonNull ImageView ivWechatCheck,
      @NonNull LinearLayout llAliPay, @NonNull LinearLayout llBottomLayout,
      @NonNull LinearLayout llPayType, @NonNull LinearLayout llTitle1,
      @NonNull LinearLayout llTitle2, @NonNull LinearLayout llWechatPay,
      @NonNull RecyclerView recycler, @NonNull TextView tvDiamondBalance,
      @NonNull TextView tvRecharge, @NonNull TextView tvRechargeProtocol,
      @NonNull TextView tvStarPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAliCheck = ivAliCheck;
    this.ivClose = ivClose;
    this.ivWechatCheck = ivWechatCheck;
    this.llAliPay = llAliPay;
    this.llBottomLayout = llBottomLayout;
    this.llPayType = llPayType;
    this.llTitle1 = llTitle1;
    this.llTitle2 = llTitle2;
    this.llWechatPay = llWechatPay;
    this.recycler = recycler;
    this.tvDiamondBalance = tvDiamondBalance;
    this.tvRecharge = tvRecharge;
    this.tvRechargeProtocol = tvRechargeProtocol;
    this.tvStarPrice = tvStarPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, leaving the caller to
    // place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view equal to the layout root, which bind requires.
    // The manual addView then attaches it only when asked, and requires a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.dialog_recharge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id, searches beneath rootView, and breaks on null, so after a break id
    // holds exactly the first missing id. For example, if recycler and tv_title are both absent,
    // the lookups through ll_wechat_pay succeed. The break at recycler then leaves id set to
    // recycler, and tv_title is never checked.
    missingId: {
      id = R.id.iv_ali_check;
      ImageView ivAliCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAliCheck == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wechat_check;
      ImageView ivWechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatCheck == null) {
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

      id = R.id.ll_title1;
      LinearLayout llTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle1 == null) {
        break missingId;
      }

      id = R.id.ll_title2;
      LinearLayout llTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle2 == null) {
        break missingId;
      }

      id = R.id.ll_wechat_pay;
      LinearLayout llWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (llWechatPay == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Assignment to RecyclerView casts the found view, so an id bound to another widget class
      // throws ClassCastException here instead of reaching the missing-id path.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_diamond_balance;
      TextView tvDiamondBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondBalance == null) {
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

      id = R.id.tv_star_price;
      TextView tvStarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStarPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fifteen lookups succeeded. The root cast fails with ClassCastException if the tree
      // passed to bind has a different root class.
      return new DialogRechargeViewBinding((ConstraintLayout) rootView, ivAliCheck, ivClose,
          ivWechatCheck, llAliPay, llBottomLayout, llPayType, llTitle1, llTitle2, llWechatPay,
          recycler, tvDiamondBalance, tvRecharge, tvRechargeProtocol, tvStarPrice, tvTitle);
    }
    // getResourceName turns the numeric id left by the break into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
