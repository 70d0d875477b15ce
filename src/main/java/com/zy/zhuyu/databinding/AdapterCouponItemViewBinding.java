/*
 * Wraps a coupon item layout in typed fields: two images, a ConstraintLayout group, and eight text
 * views. The inflate overloads build the tree and pass its root to bind. bind looks up the eleven
 * children in declaration order and returns them in one binding, or throws naming the first absent
 * one. The fields are final and set once in the private constructor, so a binding always refers to
 * the views it was built from.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.zhuyu.R;

public final class AdapterCouponItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCouponCheck;

  /**
   * Despite its prefix, this field is a TextView, so the view carrying iv_coupon_use must be a
   * TextView or subclass; an ImageView there throws a ClassCastException in bind.
   */
  @NonNull
  public final TextView ivCouponUse;

  /**
   * A ConstraintLayout found among the root's descendants, not the root itself; its children are
   * reachable through the lookups that follow it.
   */
  @NonNull
  public final ConstraintLayout llAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponStatus;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvCouponUseFilter;

  private AdapterCouponItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivCouponCheck, @NonNull TextView ivCouponUse,
      @NonNull ConstraintLayout llAmount, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountUnit, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponStatus, @NonNull TextView tvCouponTime,
      @NonNull TextView tvCouponType, @NonNull TextView tvCouponUseFilter) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCouponCheck = ivCouponCheck;
    this.ivCouponUse = ivCouponUse;
    this.llAmount = llAmount;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvCouponName = tvCouponName;
    this.tvCouponStatus = tvCouponStatus;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponType = tvCouponType;
    this.tvCouponUseFilter = tvCouponUseFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflater gets no parent, so the XML root's layout_ attributes are not applied, and the
    // caller sets layout params when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_coupon_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_coupon_check;
      ImageView ivCouponCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponCheck == null) {
        break missingId;
      }

      id = R.id.iv_coupon_use;
      // The generic lookup casts to TextView at this assignment. A view of another type throws
      // here instead of reaching the missing-ID report.
      TextView ivCouponUse = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponUse == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      // The view under ll_amount must be a ConstraintLayout or a subclass for this assignment to
      // succeed.
      ConstraintLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_status;
      TextView tvCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponStatus == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      // This is the last lookup, so the error message reports tv_coupon_use_filter only when all
      // ten earlier children were found.
      id = R.id.tv_coupon_use_filter;
      TextView tvCouponUseFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseFilter == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all eleven lookups have
      // succeeded.
      return new AdapterCouponItemViewBinding((ConstraintLayout) rootView, ivBg, ivCouponCheck,
          ivCouponUse, llAmount, tvAmount, tvAmountUnit, tvCouponName, tvCouponStatus,
          tvCouponTime, tvCouponType, tvCouponUseFilter);
    }
    // Reached only via a break, with id holding the failed lookup. For example, if both
    // tv_coupon_time and tv_coupon_type are missing, the message names tv_coupon_time, since it is
    // searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
