/*
 * Gives typed, final references to the views of the activity_meteor_game_view layout so callers
 * need not search by id. Both inflate methods end in bind, and bind can also be called on a root
 * that already exists. bind looks up fifteen child views in a fixed order and either builds the
 * instance or throws, naming the first id it could not find. The references are set once, so they
 * describe the view tree as it stood when bind ran.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.zhuyu.R;
import com.zy.zhuyu.weiget.red.RedControlView;

/**
 * The private constructor means every instance comes from bind, after all lookups have succeeded.
 */
public final class ActivityMeteorGameViewBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to ConstraintLayout only after every child was found, so a
   * different root type fails with ClassCastException, not the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFirstLayout;

  @NonNull
  public final ConstraintLayout clSecondLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContentTip;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivshare;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RedControlView redControlView;

  @NonNull
  public final TextView tvChanceNum;

  @NonNull
  public final TextView tvGetRecond;

  @NonNull
  public final TextView tvOpenDay;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvTimeState;

  @NonNull
  public final TextView tvTimeText;

  /**
   * Only stores what it is given; bind has already rejected any null before calling it.
   */
  private ActivityMeteorGameViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFirstLayout, @NonNull ConstraintLayout clSecondLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivContentTip, @NonNull ImageView ivStart,
      @NonNull ImageView ivTopBg, @NonNull ImageView ivshare, @NonNull LinearLayout llTime,
      @NonNull RedControlView redControlView, @NonNull TextView tvChanceNum,
      @NonNull TextView tvGetRecond, @NonNull TextView tvOpenDay, @NonNull TextView tvOpenTime,
      @NonNull TextView tvTimeState, @NonNull TextView tvTimeText) {
    this.rootView = rootView;
    this.clFirstLayout = clFirstLayout;
    this.clSecondLayout = clSecondLayout;
    this.ivBack = ivBack;
    this.ivContentTip = ivContentTip;
    this.ivStart = ivStart;
    this.ivTopBg = ivTopBg;
    this.ivshare = ivshare;
    this.llTime = llTime;
    this.redControlView = redControlView;
    this.tvChanceNum = tvChanceNum;
    this.tvGetRecond = tvGetRecond;
    this.tvOpenDay = tvOpenDay;
    this.tvOpenTime = tvOpenTime;
    this.tvTimeState = tvTimeState;
    this.tvTimeText = tvTimeText;
  }

  /**
   * Returns the very view that was inflated or passed to bind, so callers can attach or display
   * the whole layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityMeteorGameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root itself afterwards, so a given
   * parent only supplies layout params during inflation.
   */
  @NonNull
  public static ActivityMeteorGameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_meteor_game_view, parent, false);
    // Passing true with a null parent throws NullPointerException here; and since the root is
    // added before bind, a bind failure leaves it already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its local's type, so a view of the wrong class under a matching id
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityMeteorGameViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor, while id
    // still holds the id just tried.
    missingId: {
      id = R.id.cl_first_layout;
      ConstraintLayout clFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (clFirstLayout == null) {
        break missingId;
      }

      // Example: if cl_first_layout exists but cl_second_layout does not, id stays
      // R.id.cl_second_layout, that name is reported, and the later views are never searched.
      id = R.id.cl_second_layout;
      ConstraintLayout clSecondLayout = ViewBindings.findChildViewById(rootView, id);
      if (clSecondLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_content_tip;
      ImageView ivContentTip = ViewBindings.findChildViewById(rootView, id);
      if (ivContentTip == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivshare;
      ImageView ivshare = ViewBindings.findChildViewById(rootView, id);
      if (ivshare == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.redControlView;
      RedControlView redControlView = ViewBindings.findChildViewById(rootView, id);
      if (redControlView == null) {
        break missingId;
      }

      id = R.id.tv_chance_num;
      TextView tvChanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChanceNum == null) {
        break missingId;
      }

      id = R.id.tv_get_recond;
      TextView tvGetRecond = ViewBindings.findChildViewById(rootView, id);
      if (tvGetRecond == null) {
        break missingId;
      }

      id = R.id.tv_open_day;
      TextView tvOpenDay = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDay == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_time_state;
      TextView tvTimeState = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeState == null) {
        break missingId;
      }

      id = R.id.tv_time_text;
      TextView tvTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeText == null) {
        break missingId;
      }

      return new ActivityMeteorGameViewBinding((ConstraintLayout) rootView, clFirstLayout,
          clSecondLayout, ivBack, ivContentTip, ivStart, ivTopBg, ivshare, llTime, redControlView,
          tvChanceNum, tvGetRecond, tvOpenDay, tvOpenTime, tvTimeState, tvTimeText);
    }
    // Turns the numeric id left by the failed step into its full package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
