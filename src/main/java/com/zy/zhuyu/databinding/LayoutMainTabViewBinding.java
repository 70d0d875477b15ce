/*
 * Binds the layout_main_tab_view layout, rooted at a ConstraintLayout, to fields for a nested
 * ConstraintLayout, an ImageView, a plain View and five LinearLayouts. inflate produces the tree
 * and calls bind, and bind checks each child by id in a fixed order and throws on the first miss.
 * Callers of either entry point therefore get either a fully populated binding or an exception
 * naming the absent view. The root is exposed twice, through getRoot and through the
 * clBottomLayout field.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.zhuyu.R;

public final class LayoutMainTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root ConstraintLayout itself, not a child looked up by id, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final ConstraintLayout clTabShake;

  @NonNull
  public final ImageView ivBallBg;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMsgLayout;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llTabMy;

  @NonNull
  public final LinearLayout llVideoLayout;

  private LayoutMainTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomLayout, @NonNull ConstraintLayout clTabShake,
      @NonNull ImageView ivBallBg, @NonNull View line, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llMsgLayout, @NonNull LinearLayout llRecommend,
      @NonNull LinearLayout llTabMy, @NonNull LinearLayout llVideoLayout) {
    this.rootView = rootView;
    this.clBottomLayout = clBottomLayout;
    this.clTabShake = clTabShake;
    this.ivBallBg = ivBallBg;
    this.line = line;
    this.llHome = llHome;
    this.llMsgLayout = llMsgLayout;
    this.llRecommend = llRecommend;
    this.llTabMy = llTabMy;
    this.llVideoLayout = llVideoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and attaching is done separately below; with
    // attachToParent true, a null parent causes a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_main_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTabViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // No id is recorded for clBottomLayout because no lookup happens, so it can never be the
      // view named in the missing-view message; only this cast can fail for it.
      ConstraintLayout clBottomLayout = (ConstraintLayout) rootView;

      id = R.id.cl_tab_shake;
      ConstraintLayout clTabShake = ViewBindings.findChildViewById(rootView, id);
      if (clTabShake == null) {
        break missingId;
      }

      id = R.id.iv_ball_bg;
      ImageView ivBallBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBallBg == null) {
        break missingId;
      }

      id = R.id.line;
      // The lookup is typed as View, so any view class with this id is accepted without a cast
      // failure.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_msg_layout;
      LinearLayout llMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMsgLayout == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_tab_my;
      LinearLayout llTabMy = ViewBindings.findChildViewById(rootView, id);
      if (llTabMy == null) {
        break missingId;
      }

      id = R.id.ll_video_layout;
      LinearLayout llVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLayout == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as clBottomLayout, so both fields refer to
      // one view.
      return new LayoutMainTabViewBinding((ConstraintLayout) rootView, clBottomLayout, clTabShake,
          ivBallBg, line, llHome, llMsgLayout, llRecommend, llTabMy, llVideoLayout);
    }
    // Because id is reassigned before each check, a binding where ll_home and ll_msg_layout are
    // found but ll_recommend is absent reports ll_recommend and never looks for ll_tab_my or
    // ll_video_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
