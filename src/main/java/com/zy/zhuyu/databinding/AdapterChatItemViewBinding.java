/*
 * Wraps a chat item layout in typed fields: two ConstraintLayout groups, a RoundedImageView in
 * each, three content and type labels, and a time label. The inflate overloads build the tree and
 * hand its root to bind. bind finds the eight children in a fixed order and returns one binding
 * holding all of them. If any is absent, it throws naming the first one, in that order, that it
 * could not find.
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

public final class AdapterChatItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLeftLayout;

  @NonNull
  public final ConstraintLayout clRightLayout;

  /**
   * Typed as the common library's RoundedImageView, so the view under iv_left_icon must be that
   * class or a subclass; a plain ImageView there causes a ClassCastException during bind.
   */
  @NonNull
  public final RoundedImageView ivLeftIcon;

  @NonNull
  public final RoundedImageView ivRightIcon;

  @NonNull
  public final TextView tvLeftContent;

  @NonNull
  public final TextView tvLeftType;

  @NonNull
  public final TextView tvRightContent;

  @NonNull
  public final TextView tvTime;

  private AdapterChatItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeftLayout, @NonNull ConstraintLayout clRightLayout,
      @NonNull RoundedImageView ivLeftIcon, @NonNull RoundedImageView ivRightIcon,
      @NonNull TextView tvLeftContent, @NonNull TextView tvLeftType, @NonNull TextView tvRightContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clLeftLayout = clLeftLayout;
    this.clRightLayout = clRightLayout;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.tvLeftContent = tvLeftContent;
    this.tvLeftType = tvLeftType;
    this.tvRightContent = tvRightContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot apply the XML root's layout_ attributes, so the
    // caller supplies layout params when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_chat_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.cl_left_layout;
      // Children inside clLeftLayout or clRightLayout are still found by the later lookups,
      // because the search descends through the root's children rather than stopping at the first
      // level.
      ConstraintLayout clLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLeftLayout == null) {
        break missingId;
      }

      id = R.id.cl_right_layout;
      ConstraintLayout clRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (clRightLayout == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      // The generic lookup casts to RoundedImageView at this assignment, so a view of the wrong
      // type throws here rather than breaking to the missing-ID report.
      RoundedImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      RoundedImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_left_content;
      TextView tvLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftContent == null) {
        break missingId;
      }

      id = R.id.tv_left_type;
      TextView tvLeftType = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftType == null) {
        break missingId;
      }

      id = R.id.tv_right_content;
      TextView tvRightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws a ClassCastException after
      // all eight lookups have succeeded.
      return new AdapterChatItemViewBinding((ConstraintLayout) rootView, clLeftLayout,
          clRightLayout, ivLeftIcon, ivRightIcon, tvLeftContent, tvLeftType, tvRightContent,
          tvTime);
    }
    // Reached only through a break, with id left at the failed lookup. For example, with both
    // tv_left_type and tv_time absent, only tv_left_type is named, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
