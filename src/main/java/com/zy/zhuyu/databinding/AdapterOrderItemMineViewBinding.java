/*
 * Binds the views of the adapter_order_item_mine_view layout to typed final fields, so callers
 * reach them without repeated id lookups. A caller either inflates the layout through one of the
 * two inflate overloads, which hand the new root to bind, or passes an already inflated root
 * straight to bind. bind looks up each required child id in a fixed order and builds the binding
 * only if every one is found. Otherwise it throws, naming the first missing id. Each field is
 * assigned once in the private constructor and never changes afterwards.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.view.RoundImage.RoundedImageView;
import com.zy.zhuyu.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class AdapterOrderItemMineViewBinding implements ViewBinding {
  /**
   * The layout's own root, cast to LinearLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideoLayout;

  @NonNull
  public final RoundedImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPause;

  @NonNull
  public final LinearLayout llTimeLayout;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmountUnit;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeStatus;

  private AdapterOrderItemMineViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideoLayout, @NonNull RoundedImageView ivVideoCover,
      @NonNull ImageView ivVideoPause, @NonNull LinearLayout llTimeLayout,
      @NonNull TextView tvBtn1, @NonNull TextView tvBtn2, @NonNull TextView tvContent,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderAmountUnit,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvTime, @NonNull TextView tvTimeStatus) {
    this.rootView = rootView;
    this.flVideoLayout = flVideoLayout;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPause = ivVideoPause;
    this.llTimeLayout = llTimeLayout;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvContent = tvContent;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountUnit = tvOrderAmountUnit;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTime = tvTime;
    this.tvTimeStatus = tvTimeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderItemMineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderItemMineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent,
    // which is the view bind needs. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.adapter_order_item_mine_view, parent, false);
    // When this flag is true, parent must be non-null, since addView is called on it after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderItemMineViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed. For
    // example, if tv_btn_1 and tv_content are both absent, checking stops at tv_btn_1 and only
    // that id is reported.
    missingId: {
      id = R.id.fl_video_layout;
      // findChildViewById returns null when the id is not found under rootView. The result takes
      // the declared local type, so a view of another class under this id fails with
      // ClassCastException at the assignment.
      FrameLayout flVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (flVideoLayout == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      RoundedImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_video_pause;
      ImageView ivVideoPause = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPause == null) {
        break missingId;
      }

      id = R.id.ll_time_layout;
      LinearLayout llTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLayout == null) {
        break missingId;
      }

      id = R.id.tv_btn_1;
      TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_2;
      TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_amount_unit;
      TextView tvOrderAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_status;
      TextView tvTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStatus == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires the root passed in to be a
      // LinearLayout itself.
      return new AdapterOrderItemMineViewBinding((LinearLayout) rootView, flVideoLayout,
          ivVideoCover, ivVideoPause, llTimeLayout, tvBtn1, tvBtn2, tvContent, tvOrderAmount,
          tvOrderAmountUnit, tvOrderStatus, tvTime, tvTimeStatus);
    }
    // getResourceName gives the qualified package:type/entry form, so a missing tv_time yields a
    // message ending in ":id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
