/*
 * Holds typed references to the views of the layout_red_view layout, whose ConstraintLayout root
 * contains nested containers, images, two guidelines, a progress bar and text views. Callers
 * either call inflate, which builds the layout and hands its root to bind, or pass an existing
 * root straight to bind. bind looks up every child by ID and throws at the first one that is
 * absent, so any returned instance has all its fields set.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.zhuyu.R;

public final class LayoutRedViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to ConstraintLayout, so a root
   * of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCup;

  @NonNull
  public final FrameLayout flStarLayout;

  @NonNull
  public final ImageView ivCup;

  @NonNull
  public final ImageView ivProBg;

  @NonNull
  public final Guideline line;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvAddOne;

  @NonNull
  public final TextView tvMeteorNum;

  @NonNull
  public final TextView tvTimeTxt;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what the
   * NonNull markings on the arguments rely on.
   */
  private LayoutRedViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCup,
      @NonNull FrameLayout flStarLayout, @NonNull ImageView ivCup, @NonNull ImageView ivProBg,
      @NonNull Guideline line, @NonNull Guideline line2, @NonNull ProgressBar progress,
      @NonNull TextView tvAddOne, @NonNull TextView tvMeteorNum, @NonNull TextView tvTimeTxt) {
    this.rootView = rootView;
    this.clCup = clCup;
    this.flStarLayout = flStarLayout;
    this.ivCup = ivCup;
    this.ivProBg = ivProBg;
    this.line = line;
    this.line2 = line2;
    this.progress = progress;
    this.tvAddOne = tvAddOne;
    this.tvMeteorNum = tvMeteorNum;
    this.tvTimeTxt = tvTimeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutRedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it. Attaching is done separately below so that bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_red_view, parent, false);
    // A true attachToParent requires a non-null parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so breaking out of this labeled block leaves id
    // holding the first ID not found in the order checked. For example, if both iv_cup and
    // progress are absent, the message names iv_cup.
    missingId: {
      id = R.id.cl_cup;
      ConstraintLayout clCup = ViewBindings.findChildViewById(rootView, id);
      if (clCup == null) {
        break missingId;
      }

      id = R.id.fl_star_layout;
      FrameLayout flStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (flStarLayout == null) {
        break missingId;
      }

      id = R.id.iv_cup;
      ImageView ivCup = ViewBindings.findChildViewById(rootView, id);
      if (ivCup == null) {
        break missingId;
      }

      id = R.id.iv_pro_bg;
      ImageView ivProBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProBg == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      Guideline line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_add_one;
      TextView tvAddOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOne == null) {
        break missingId;
      }

      id = R.id.tv_meteor_num;
      TextView tvMeteorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMeteorNum == null) {
        break missingId;
      }

      id = R.id.tv_time_txt;
      TextView tvTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTxt == null) {
        break missingId;
      }

      return new LayoutRedViewBinding((ConstraintLayout) rootView, clCup, flStarLayout, ivCup,
          ivProBg, line, line2, progress, tvAddOne, tvMeteorNum, tvTimeTxt);
    }
    // Reached only through a break; getResourceName turns the numeric ID back into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
