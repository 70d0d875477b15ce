/*
 * Holds direct references to the views of the pay layout so callers reach them without repeated id
 * lookups. Both static inflate methods end in bind, and callers can also call bind on a view they
 * already have. bind finds each required child by id and throws if any is absent; otherwise it
 * hands them all to the private constructor. The resulting object never changes and exposes the
 * layout's top ConstraintLayout through getRoot.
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

import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

public final class ActivityPayViewBinding implements ViewBinding {
  /**
   * The top view of the bound layout, returned by getRoot; bind casts its argument to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException before any field
   * is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final ImageView ivAliCheck;

  @NonNull
  public final ImageView ivWechatCheck;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llTotalMoney;

  @NonNull
  public final LinearLayout llWechatPay;

  @NonNull
  public final TitleSimpleView titleView;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalText;

  /**
   * Private, so instances come only from bind, which has already checked every lookup and
   * therefore never passes a null for any parameter.
   */
  private ActivityPayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentParent, @NonNull ImageView ivAliCheck,
      @NonNull ImageView ivWechatCheck, @NonNull LinearLayout llAliPay,
      @NonNull LinearLayout llPayType, @NonNull LinearLayout llTotalMoney,
      @NonNull LinearLayout llWechatPay, @NonNull TitleSimpleView titleView, @NonNull TextView tvPay,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalText) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.ivAliCheck = ivAliCheck;
    this.ivWechatCheck = ivWechatCheck;
    this.llAliPay = llAliPay;
    this.llPayType = llPayType;
    this.llTotalMoney = llTotalMoney;
    this.llWechatPay = llWechatPay;
    this.titleView = titleView;
    this.tvPay = tvPay;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalText = tvTotalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's own layout_ attributes get no parent
    // LayoutParams to live in; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true: the parent still supplies
    // LayoutParams, and the value returned is the new layout's own top view, whereas attaching
    // here would return the parent and hand bind the wrong view.
    View root = inflater.inflate(R.layout.activity_pay_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed; for
    // example, with both tv_pay and tv_total_money absent, the break happens at tv_pay, the later
    // lookups never run, and only tv_pay is reported.
    missingId: {
      id = R.id.content_parent;
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.iv_ali_check;
      ImageView ivAliCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAliCheck == null) {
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

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_total_money;
      LinearLayout llTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (llTotalMoney == null) {
        break missingId;
      }

      id = R.id.ll_wechat_pay;
      LinearLayout llWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (llWechatPay == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_text;
      TextView tvTotalText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalText == null) {
        break missingId;
      }

      return new ActivityPayViewBinding((ConstraintLayout) rootView, contentParent, ivAliCheck,
          ivWechatCheck, llAliPay, llPayType, llTotalMoney, llWechatPay, titleView, tvPay,
          tvTotalMoney, tvTotalText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
