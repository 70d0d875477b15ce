/*
 * Binds the adapter_video_order_item_detail_view layout to typed fields. It uses the same
 * inflate-then-bind path as the other item bindings but requires twenty child views. Besides the
 * star, follow, share and cover views, it requires playback views: a SeekBar, play-time and
 * total-time text, a play-status image and two nested ConstraintLayouts. Control goes from either
 * inflate overload to bind, and bind either returns a fully populated binding or throws naming the
 * first missing id. The binding only holds references and leaves all behaviour to its users.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zy.commonlib.view.RoundImage.RoundedImageView;
import com.zy.zhuyu.R;

public final class AdapterVideoOrderItemDetailViewBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout returned by getRoot, kept separate from the nested
   * cl_bottom_layout and cl_video_contral containers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final ConstraintLayout clVideoContral;

  @NonNull
  public final StyledPlayerView exoView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RoundedImageView ivStarImg;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPause;

  /**
   * Held as a plain SeekBar; this class sets no range or listener on it, and does not link it to
   * exoView or the time text views.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCustomWish;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvEvlulate;

  @NonNull
  public final TextView tvMadeAi;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvStarName;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvVideoContent;

  /**
   * The arguments arrive in the same order that bind passes them. Many of them share the type
   * ImageView or TextView, so reordering parameters without changing the call in bind would swap
   * views silently instead of failing to compile.
   */
  private AdapterVideoOrderItemDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomLayout, @NonNull ConstraintLayout clVideoContral,
      @NonNull StyledPlayerView exoView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivClose, @NonNull ImageView ivFollow, @NonNull ImageView ivPlayStatus,
      @NonNull ImageView ivShare, @NonNull RoundedImageView ivStarImg,
      @NonNull ImageView ivVideoCover, @NonNull ImageView ivVideoPause, @NonNull SeekBar seekBar,
      @NonNull TextView tvCustomWish, @NonNull TextView tvDownload, @NonNull TextView tvEvlulate,
      @NonNull TextView tvMadeAi, @NonNull TextView tvPlayTime, @NonNull TextView tvStarName,
      @NonNull TextView tvTotalTime, @NonNull TextView tvVideoContent) {
    this.rootView = rootView;
    this.clBottomLayout = clBottomLayout;
    this.clVideoContral = clVideoContral;
    this.exoView = exoView;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.ivFollow = ivFollow;
    this.ivPlayStatus = ivPlayStatus;
    this.ivShare = ivShare;
    this.ivStarImg = ivStarImg;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPause = ivVideoPause;
    this.seekBar = seekBar;
    this.tvCustomWish = tvCustomWish;
    this.tvDownload = tvDownload;
    this.tvEvlulate = tvEvlulate;
    this.tvMadeAi = tvMadeAi;
    this.tvPlayTime = tvPlayTime;
    this.tvStarName = tvStarName;
    this.tvTotalTime = tvTotalTime;
    this.tvVideoContent = tvVideoContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoOrderItemDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so layout params are left for whatever
    // container later adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoOrderItemDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes resolve against it; attaching is
    // done by hand below, and a true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.adapter_video_order_item_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoOrderItemDetailViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // The checks run in the order of the fields, from cl_bottom_layout to tv_video_content. When
    // several views are missing, that order decides which id the exception names.
    missingId: {
      id = R.id.cl_bottom_layout;
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_video_contral;
      // The ConstraintLayout type is fixed by this assignment, so cl_video_contral declared as
      // another ViewGroup type throws ClassCastException here instead of reaching the null check.
      ConstraintLayout clVideoContral = ViewBindings.findChildViewById(rootView, id);
      if (clVideoContral == null) {
        break missingId;
      }

      id = R.id.exo_view;
      StyledPlayerView exoView = ViewBindings.findChildViewById(rootView, id);
      if (exoView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_play_status;
      ImageView ivPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStatus == null) {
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

      id = R.id.seek_bar;
      // A widget under seek_bar that is not a SeekBar fails here with ClassCastException; a
      // missing one breaks to the throw like the other views.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_custom_wish;
      TextView tvCustomWish = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomWish == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_evlulate;
      TextView tvEvlulate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvlulate == null) {
        break missingId;
      }

      id = R.id.tv_made_ai;
      TextView tvMadeAi = ViewBindings.findChildViewById(rootView, id);
      if (tvMadeAi == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_star_name;
      TextView tvStarName = ViewBindings.findChildViewById(rootView, id);
      if (tvStarName == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_video_content;
      TextView tvVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContent == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null; the root must itself be a
      // ConstraintLayout or this cast throws.
      return new AdapterVideoOrderItemDetailViewBinding((ConstraintLayout) rootView, clBottomLayout,
          clVideoContral, exoView, flContainer, ivClose, ivFollow, ivPlayStatus, ivShare, ivStarImg,
          ivVideoCover, ivVideoPause, seekBar, tvCustomWish, tvDownload, tvEvlulate, tvMadeAi,
          tvPlayTime, tvStarName, tvTotalTime, tvVideoContent);
    }
    // Builds the message from the resource name of the last id tried, which is the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
