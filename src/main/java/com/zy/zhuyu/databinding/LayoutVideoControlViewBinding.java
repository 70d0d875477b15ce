/*
 * Binds the layout_video_control_view layout: a FrameLayout root with two text views and an
 * ExoPlayer DefaultTimeBar, carrying the IDs exo_duration, exo_position and exo_progress. A
 * binding comes either from inflate or from an existing root passed to bind. bind checks the three
 * IDs in that order and stops at the first one missing, throwing a NullPointerException that names
 * it.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.zy.zhuyu.R;

public final class LayoutVideoControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoPosition;

  /**
   * The child with ID exo_progress must be a DefaultTimeBar or a subclass. The generic result of
   * findChildViewById is cast at the assignment in bind, so a different view type fails there with
   * ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  private LayoutVideoControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView exoDuration, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as this layout's own
    // root, which bind needs.
    View root = inflater.inflate(R.layout.layout_video_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoControlViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the code after the block can report which ID
    // failed.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a FrameLayout.
      return new LayoutVideoControlViewBinding((FrameLayout) rootView, exoDuration, exoPosition,
          exoProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
