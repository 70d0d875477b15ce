/*
 * Gives typed access to the child views of the adapter_video_item_view layout, so callers reach
 * them through final fields instead of repeated id lookups. Both inflate overloads build the view
 * tree from that layout and pass its root to bind. bind looks up each required child by id and
 * throws, naming the first one missing, or else builds the binding through the private
 * constructor. A binding holds view references and nothing else, and each successful bind returns
 * a new instance.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zy.commonlib.view.RoundImage.RoundedImageView;
import com.zy.zhuyu.R;

public final class AdapterVideoItemViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so a layout whose top
   * element has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StyledPlayerView exoView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RoundedImageView ivStarImg;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPause;

  @NonNull
  public final TextView tvCustomWish;

  @NonNull
  public final TextView tvMadeAi;

  @NonNull
  public final TextView tvStarName;

  @NonNull
  public final TextView tvVideoContent;

  private AdapterVideoItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyledPlayerView exoView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivFollow, @NonNull ImageView ivShare, @NonNull RoundedImageView ivStarImg,
      @NonNull ImageView ivVideoCover, @NonNull ImageView ivVideoPause,
      @NonNull TextView tvCustomWish, @NonNull TextView tvMadeAi, @NonNull TextView tvStarName,
      @NonNull TextView tvVideoContent) {
    this.rootView = rootView;
    this.exoView = exoView;
    this.flContainer = flContainer;
    this.ivFollow = ivFollow;
    this.ivShare = ivShare;
    this.ivStarImg = ivStarImg;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPause = ivVideoPause;
    this.tvCustomWish = tvCustomWish;
    this.tvMadeAi = tvMadeAi;
    this.tvStarName = tvStarName;
    this.tvVideoContent = tvVideoContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout params for the root, and the
    // add is done explicitly below; parent must be non-null when attachToParent is true, otherwise
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_video_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // A failed lookup breaks out of this labelled block past the return and lands on the throw
    // with id set to the missing view; lookups run in field order, so if iv_share and tv_star_name
    // were both absent the message would name iv_share.
    missingId: {
      id = R.id.exo_view;
      // findChildViewById returns null when no view under rootView has the id; the
      // StyledPlayerView type comes from this assignment, so a view of another type under exo_view
      // fails here with ClassCastException, not at the null check.
      StyledPlayerView exoView = ViewBindings.findChildViewById(rootView, id);
      if (exoView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_star_img;
      RoundedImageView ivStarImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStarImg == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_video_pause;
      ImageView ivVideoPause = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPause == null) {
        break missingId;
      }

      id = R.id.tv_custom_wish;
      TextView tvCustomWish = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomWish == null) {
        break missingId;
      }

      id = R.id.tv_made_ai;
      TextView tvMadeAi = ViewBindings.findChildViewById(rootView, id);
      if (tvMadeAi == null) {
        break missingId;
      }

      id = R.id.tv_star_name;
      TextView tvStarName = ViewBindings.findChildViewById(rootView, id);
      if (tvStarName == null) {
        break missingId;
      }

      id = R.id.tv_video_content;
      TextView tvVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContent == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast of rootView is the last check
      // before construction.
      return new AdapterVideoItemViewBinding((ConstraintLayout) rootView, exoView, flContainer,
          ivFollow, ivShare, ivStarImg, ivVideoCover, ivVideoPause, tvCustomWish, tvMadeAi,
          tvStarName, tvVideoContent);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
