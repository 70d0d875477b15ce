/*
 * Holds typed references to the views of the adapter_diamond_item_view layout so callers can reach
 * them without repeated lookups. Either inflate overload turns the layout into a view tree and
 * passes its root to bind, which looks up each required child by ID and builds the instance
 * through the private constructor. bind can also be called directly on a tree inflated elsewhere.
 * A missing child stops bind with a NullPointerException naming that resource, so every public
 * field is non-null once an instance exists.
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

import com.zy.zhuyu.R;

public final class AdapterDiamondItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a looked-up child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clDiamondLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDiamondIcon;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvDiamondAmount;

  @NonNull
  public final TextView tvDiamondNum;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls this only after every
   * lookup has succeeded.
   */
  private AdapterDiamondItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiamondLayout, @NonNull ImageView ivBg,
      @NonNull ImageView ivDiamondIcon, @NonNull ImageView ivFirst, @NonNull LinearLayout llTop,
      @NonNull TextView tvDiamondAmount, @NonNull TextView tvDiamondNum) {
    this.rootView = rootView;
    this.clDiamondLayout = clDiamondLayout;
    this.ivBg = ivBg;
    this.ivDiamondIcon = ivDiamondIcon;
    this.ivFirst = ivFirst;
    this.llTop = llTop;
    this.tvDiamondAmount = tvDiamondAmount;
    this.tvDiamondNum = tvDiamondNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiamondItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiamondItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that it returns the layout root rather than parent, while
    // parent can still supply layout params. Attaching is then done by hand, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_diamond_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiamondItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casts the root directly, so binding a tree whose root is not a ConstraintLayout throws
      // ClassCastException before any lookup runs.
      ConstraintLayout clDiamondLayout = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_diamond_icon;
      ImageView ivDiamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondIcon == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_diamond_amount;
      TextView tvDiamondAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondAmount == null) {
        break missingId;
      }

      id = R.id.tv_diamond_num;
      TextView tvDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      return new AdapterDiamondItemViewBinding((ConstraintLayout) rootView, clDiamondLayout, ivBg,
          ivDiamondIcon, ivFirst, llTop, tvDiamondAmount, tvDiamondNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
