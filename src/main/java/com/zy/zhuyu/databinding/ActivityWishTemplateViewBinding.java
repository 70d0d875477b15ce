/*
 * Gives typed, non-null access to the eleven required views of the activity_wish_template_view
 * layout. inflate builds the tree from that layout and hands its root to bind. bind finds each id
 * among the root's descendants and builds the instance only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing id. After that, callers read the public
 * fields and use getRoot as the screen's content view.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.view.EmptyView;
import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityWishTemplateViewBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMakeWish;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentParent;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvTextRecycler;

  @NonNull
  public final RecyclerView rvVideoRecycler;

  @NonNull
  public final TitleSimpleView titleView;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvMoreTemplate;

  @NonNull
  public final TextView tvStarAmount;

  @NonNull
  public final TextView tvTypeTitle2;

  /**
   * Only bind calls this, after checking each argument. Its parameter order must match that call,
   * because same-typed neighbours could be swapped without a compile error.
   */
  private ActivityWishTemplateViewBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clMakeWish,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout contentParent,
      @NonNull EmptyView emptyView, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView rvTextRecycler, @NonNull RecyclerView rvVideoRecycler,
      @NonNull TitleSimpleView titleView, @NonNull TextView tvCustom,
      @NonNull TextView tvMoreTemplate, @NonNull TextView tvStarAmount,
      @NonNull TextView tvTypeTitle2) {
    this.rootView = rootView;
    this.clMakeWish = clMakeWish;
    this.contentParent = contentParent;
    this.emptyView = emptyView;
    this.magicIndicator = magicIndicator;
    this.rvTextRecycler = rvTextRecycler;
    this.rvVideoRecycler = rvVideoRecycler;
    this.titleView = titleView;
    this.tvCustom = tvCustom;
    this.tvMoreTemplate = tvMoreTemplate;
    this.tvStarAmount = tvStarAmount;
    this.tvTypeTitle2 = tvTypeTitle2;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishTemplateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without LayoutParams from a parent. Pass a container to the other overload
    // when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added below instead. A true flag
    // with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_wish_template_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishTemplateViewBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The first id in this order that is absent is the one reported. For example, if both
      // cl_make_wish and tv_type_title2 are missing, the message names cl_make_wish.
      id = R.id.cl_make_wish;
      androidx.constraintlayout.widget.ConstraintLayout clMakeWish = ViewBindings.findChildViewById(rootView, id);
      if (clMakeWish == null) {
        break missingId;
      }

      id = R.id.content_parent;
      androidx.constraintlayout.widget.ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      // EmptyView and MagicIndicator are bound like framework views. A view under these ids with a
      // different class fails with ClassCastException at the assignment, not at the null check.
      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rv_text_recycler;
      RecyclerView rvTextRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvTextRecycler == null) {
        break missingId;
      }

      id = R.id.rv_video_recycler;
      RecyclerView rvVideoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoRecycler == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_more_template;
      TextView tvMoreTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTemplate == null) {
        break missingId;
      }

      id = R.id.tv_star_amount;
      TextView tvStarAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStarAmount == null) {
        break missingId;
      }

      id = R.id.tv_type_title2;
      TextView tvTypeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle2 == null) {
        break missingId;
      }

      // Only reached when all eleven views were found.
      return new ActivityWishTemplateViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          clMakeWish, contentParent, emptyView, magicIndicator, rvTextRecycler, rvVideoRecycler,
          titleView, tvCustom, tvMoreTemplate, tvStarAmount, tvTypeTitle2);
    }
    // id still holds the failed lookup's id. It becomes a package:type/entry name, for example
    // com.zy.zhuyu:id/magic_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
