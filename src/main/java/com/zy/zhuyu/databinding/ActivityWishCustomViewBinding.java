/*
 * Wraps the activity_wish_custom_view layout, holding typed references to its title bar, content
 * container, two images, four text views and an included progress layout that is exposed as its
 * own binding. Callers get an instance from either inflate overload or from bind on a view they
 * already inflated, and all three paths end in bind. bind checks the children in a fixed order and
 * throws on the first one that is missing, so a returned instance never has a null field.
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

import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

public final class ActivityWishCustomViewBinding implements ViewBinding {
  /**
   * Root of the layout, not one of the looked-up children, and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final ImageView ivCircleBg;

  @NonNull
  public final ImageView ivStarHeader;

  /**
   * Binding of the included progress layout. Its own views hang off this object, not off this
   * class.
   */
  @NonNull
  public final LayoutWishProgressBarViewBinding progress;

  @NonNull
  public final TitleSimpleView titleView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvStarGift;

  @NonNull
  public final TextView tvStartName;

  /**
   * Private, and bind is the only caller, so every argument has already passed a null check.
   */
  private ActivityWishCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentParent, @NonNull ImageView ivCircleBg,
      @NonNull ImageView ivStarHeader, @NonNull LayoutWishProgressBarViewBinding progress,
      @NonNull TitleSimpleView titleView, @NonNull TextView tvOk, @NonNull TextView tvPriceTip,
      @NonNull TextView tvStarGift, @NonNull TextView tvStartName) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.ivCircleBg = ivCircleBg;
    this.ivStarHeader = ivStarHeader;
    this.progress = progress;
    this.titleView = titleView;
    this.tvOk = tvOk;
    this.tvPriceTip = tvPriceTip;
    this.tvStarGift = tvStarGift;
    this.tvStartName = tvStartName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built against any container and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false even when a parent is given, so it returns the layout's root,
    // which bind needs. Attaching happens below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_wish_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishCustomViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // findChildViewById searches the views inside rootView and returns null for an absent id.
    // Because the result type is inferred from the local, a view of another class throws
    // ClassCastException at the assignment instead of breaking.
    missingId: {
      id = R.id.content_parent;
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.iv_circle_bg;
      ImageView ivCircleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleBg == null) {
        break missingId;
      }

      id = R.id.iv_star_header;
      ImageView ivStarHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivStarHeader == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The progress view is known to be non-null here, and the included layout's bind resolves
      // its children.
      LayoutWishProgressBarViewBinding binding_progress = LayoutWishProgressBarViewBinding.bind(progress);

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_star_gift;
      TextView tvStarGift = ViewBindings.findChildViewById(rootView, id);
      if (tvStarGift == null) {
        break missingId;
      }

      id = R.id.tv_start_name;
      TextView tvStartName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityWishCustomViewBinding((ConstraintLayout) rootView, contentParent, ivCircleBg,
          ivStarHeader, binding_progress, titleView, tvOk, tvPriceTip, tvStarGift, tvStartName);
    }
    // Example: if tv_ok is missing, the checks from content_parent through title_view have passed.
    // id then holds R.id.tv_ok, and getResourceName turns it into the package:type/entry name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
