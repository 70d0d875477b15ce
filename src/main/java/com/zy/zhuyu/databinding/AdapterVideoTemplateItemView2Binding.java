/*
 * Binds the adapter_video_template_item_view2 layout, which holds only a player and its playback
 * views: a cover, a pause image, a play-status image, a SeekBar and play-time and total-time text.
 * Either inflate overload builds the tree and calls bind. bind looks up eight children in field
 * order and throws naming the first missing one, or else constructs the binding. There are no
 * star, follow or share views here.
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
import com.zy.zhuyu.R;

public final class AdapterVideoTemplateItemView2Binding implements ViewBinding {
  /**
   * Returned by getRoot; set from the cast in bind, so it is always the layout's top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StyledPlayerView exoView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPause;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Only bind calls this, once all eight views are known to be non-null; the four ImageView and
   * two TextView parameters must keep the order bind uses.
   */
  private AdapterVideoTemplateItemView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull StyledPlayerView exoView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivPlayStatus, @NonNull ImageView ivVideoCover,
      @NonNull ImageView ivVideoPause, @NonNull SeekBar seekBar, @NonNull TextView tvPlayTime,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.exoView = exoView;
    this.flContainer = flContainer;
    this.ivPlayStatus = ivPlayStatus;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPause = ivVideoPause;
    this.seekBar = seekBar;
    this.tvPlayTime = tvPlayTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoTemplateItemView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout_ attributes are not resolved at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoTemplateItemView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only resolves layout params; the add is explicit, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_video_template_item_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoTemplateItemView2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Each null lookup breaks from this block to the throw; with eight ids checked in order, if
    // both seek_bar and tv_total_time were absent, the message would name seek_bar.
    missingId: {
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
      // The SeekBar type is fixed by this assignment, so a different widget under seek_bar throws
      // ClassCastException instead of breaking out.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      // Runs only after all eight views were found; the root cast to ConstraintLayout is the final
      // check.
      return new AdapterVideoTemplateItemView2Binding((ConstraintLayout) rootView, exoView,
          flContainer, ivPlayStatus, ivVideoCover, ivVideoPause, seekBar, tvPlayTime, tvTotalTime);
    }
    // Resolves the missing id to its resource name so the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
