/*
 * Wraps the layout_main_tab_top layout, rooted at a ConstraintLayout, and exposes its four
 * LinearLayout children as final fields. The one-argument inflate forwards to the three-argument
 * form with a null parent; that form inflates the tree and passes its root to bind. bind looks up
 * the four children in declaration order and returns a binding only when all of them are present.
 * Otherwise it throws, naming the first one it could not find.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.zhuyu.R;

public final class LayoutMainTabTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTabCross;

  @NonNull
  public final LinearLayout llTabCustom;

  @NonNull
  public final LinearLayout llTabRecommend;

  @NonNull
  public final LinearLayout llTabSquare;

  private LayoutMainTabTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTabCross, @NonNull LinearLayout llTabCustom,
      @NonNull LinearLayout llTabRecommend, @NonNull LinearLayout llTabSquare) {
    this.rootView = rootView;
    this.llTabCross = llTabCross;
    this.llTabCustom = llTabCustom;
    this.llTabRecommend = llTabRecommend;
    this.llTabSquare = llTabSquare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTabTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTabTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; when attachToParent is true the root is added to
    // parent by the next step, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_main_tab_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTabTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for the error: the first missing view in this sequence is the one
      // reported, even if views checked later are missing too.
      id = R.id.ll_tab_cross;
      LinearLayout llTabCross = ViewBindings.findChildViewById(rootView, id);
      if (llTabCross == null) {
        break missingId;
      }

      id = R.id.ll_tab_custom;
      LinearLayout llTabCustom = ViewBindings.findChildViewById(rootView, id);
      if (llTabCustom == null) {
        break missingId;
      }

      id = R.id.ll_tab_recommend;
      LinearLayout llTabRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llTabRecommend == null) {
        break missingId;
      }

      id = R.id.ll_tab_square;
      LinearLayout llTabSquare = ViewBindings.findChildViewById(rootView, id);
      if (llTabSquare == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout must keep that root type or this line
      // throws ClassCastException.
      return new LayoutMainTabTopBinding((ConstraintLayout) rootView, llTabCross, llTabCustom,
          llTabRecommend, llTabSquare);
    }
    // id holds the last id assigned before the break. If ll_tab_custom is absent, for example, id
    // equals R.id.ll_tab_custom and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
