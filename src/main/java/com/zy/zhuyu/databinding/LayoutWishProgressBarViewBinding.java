/*
 * Holds typed references to the layout_wish_progress_bar_view layout: a ConstraintLayout root with
 * two ImageViews and three title and progress TextView pairs numbered one to three. bind looks up
 * each child by ID and stops at the first absent one with a NullPointerException that names it.
 * Only when every view is present does it hand them to the private constructor. inflate creates
 * the layout and routes its root through bind, so both entry points yield a fully populated
 * instance.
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

public final class LayoutWishProgressBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLineOne;

  @NonNull
  public final ImageView ivLineTwo;

  /**
   * Title fields are declared in name order, so Three comes before Two; the constructor parameters
   * and bind use the same order.
   */
  @NonNull
  public final TextView tvProTitleOne;

  @NonNull
  public final TextView tvProTitleThree;

  @NonNull
  public final TextView tvProTitleTwo;

  @NonNull
  public final TextView tvProgressOne;

  @NonNull
  public final TextView tvProgressThree;

  @NonNull
  public final TextView tvProgressTwo;

  /**
   * Parameters follow alphabetical name order (One, Three, Two) rather than numeric order. Six of
   * them are TextViews, so the compiler cannot catch swapped arguments, and the call in bind must
   * keep this exact order.
   */
  private LayoutWishProgressBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLineOne, @NonNull ImageView ivLineTwo, @NonNull TextView tvProTitleOne,
      @NonNull TextView tvProTitleThree, @NonNull TextView tvProTitleTwo,
      @NonNull TextView tvProgressOne, @NonNull TextView tvProgressThree,
      @NonNull TextView tvProgressTwo) {
    this.rootView = rootView;
    this.ivLineOne = ivLineOne;
    this.ivLineTwo = ivLineTwo;
    this.tvProTitleOne = tvProTitleOne;
    this.tvProTitleThree = tvProTitleThree;
    this.tvProTitleTwo = tvProTitleTwo;
    this.tvProgressOne = tvProgressOne;
    this.tvProgressThree = tvProgressThree;
    this.tvProgressTwo = tvProgressTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWishProgressBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWishProgressBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is added separately below so that bind receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.layout_wish_progress_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWishProgressBarViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and each records its ID first. For example, if
    // tv_pro_title_two is the first missing view, id holds R.id.tv_pro_title_two when the block is
    // left, and the message names it.
    missingId: {
      id = R.id.iv_line_one;
      ImageView ivLineOne = ViewBindings.findChildViewById(rootView, id);
      if (ivLineOne == null) {
        break missingId;
      }

      id = R.id.iv_line_two;
      ImageView ivLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivLineTwo == null) {
        break missingId;
      }

      id = R.id.tv_pro_title_one;
      TextView tvProTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvProTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_pro_title_three;
      TextView tvProTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvProTitleThree == null) {
        break missingId;
      }

      id = R.id.tv_pro_title_two;
      TextView tvProTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvProTitleTwo == null) {
        break missingId;
      }

      id = R.id.tv_progress_one;
      TextView tvProgressOne = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressOne == null) {
        break missingId;
      }

      id = R.id.tv_progress_three;
      TextView tvProgressThree = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressThree == null) {
        break missingId;
      }

      id = R.id.tv_progress_two;
      TextView tvProgressTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTwo == null) {
        break missingId;
      }

      // Arguments must match the constructor's order one for one; the cast assumes the inflated
      // root is a ConstraintLayout.
      return new LayoutWishProgressBarViewBinding((ConstraintLayout) rootView, ivLineOne, ivLineTwo,
          tvProTitleOne, tvProTitleThree, tvProTitleTwo, tvProgressOne, tvProgressThree,
          tvProgressTwo);
    }
    // Reached only through a break from the block above, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
