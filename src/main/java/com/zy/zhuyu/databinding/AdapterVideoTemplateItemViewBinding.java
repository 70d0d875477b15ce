/*
 * Binds one item layout that holds a StyledPlayerView, a ConstraintLayout group, four images, a
 * seek bar and four text views, and exposes each as a final field. Callers get an instance either
 * from inflate, which builds the layout and hands its root to bind, or from bind on a root they
 * already have. bind resolves all eleven child IDs in a fixed order. It constructs the object only
 * when every one is found, and otherwise throws naming the first ID that was absent. All fields
 * are set once in the private constructor and never change.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zy.zhuyu.R;

public final class AdapterVideoTemplateItemViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot. bind casts the passed
   * view to ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoContral;

  @NonNull
  public final StyledPlayerView exoView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPause;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCustomWish;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvUseTip;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AdapterVideoTemplateItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoContral, @NonNull StyledPlayerView exoView,
      @NonNull ImageView ivClose, @NonNull ImageView ivPlayStatus,
      @NonNull ImageView ivVideoCover, @NonNull ImageView ivVideoPause,
      @NonNull SeekBar seekBar, @NonNull TextView tvCustomWish, @NonNull TextView tvPlayTime,
      @NonNull TextView tvTotalTime, @NonNull TextView tvUseTip) {
    this.rootView = rootView;
    this.clVideoContral = clVideoContral;
    this.exoView = exoView;
    this.ivClose = ivClose;
    this.ivPlayStatus = ivPlayStatus;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPause = ivVideoPause;
    this.seekBar = seekBar;
    this.tvCustomWish = tvCustomWish;
    this.tvPlayTime = tvPlayTime;
    this.tvTotalTime = tvTotalTime;
    this.tvUseTip = tvUseTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoTemplateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoTemplateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the inflater use parent to build layout
    // params, while attachment stays under the caller's flag.
    View root = inflater.inflate(R.layout.adapter_video_template_item_view, parent, false);
    // A true flag requires a non-null parent, and the view is appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoTemplateItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so after a break id still names the view
    // that was not found. Leaving this block by break skips the return and falls through to the
    // throw.
    missingId: {
      id = R.id.cl_video_contral;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      ConstraintLayout clVideoContral = ViewBindings.findChildViewById(rootView, id);
      if (clVideoContral == null) {
        break missingId;
      }

      id = R.id.exo_view;
      StyledPlayerView exoView = ViewBindings.findChildViewById(rootView, id);
      if (exoView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_play_status;
      ImageView ivPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStatus == null) {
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
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_custom_wish;
      TextView tvCustomWish = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomWish == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_use_tip;
      TextView tvUseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTip == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new AdapterVideoTemplateItemViewBinding((ConstraintLayout) rootView, clVideoContral,
          exoView, ivClose, ivPlayStatus, ivVideoCover, ivVideoPause, seekBar, tvCustomWish,
          tvPlayTime, tvTotalTime, tvUseTip);
    }
    // Converts the numeric ID into its resource name, a string of the form package:id/exo_view if
    // the player view was absent, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
