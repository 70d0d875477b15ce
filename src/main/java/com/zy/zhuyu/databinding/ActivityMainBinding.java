/*
 * Turns the activity_main layout into one object holding a typed, non-null reference to each of
 * its required views. These include a scroll sheet, a radar view, two recycler lists, search and
 * tab controls, and one included tab layout. inflate always inflates without attaching, adds the
 * root to a parent only when asked, and then calls bind. bind looks up each id in a fixed order
 * and stops at the first one missing, throwing a NullPointerException that names it. It passes
 * everything to the private constructor only after every lookup has succeeded. The layout root
 * must be a ConstraintLayout, because bind casts it to that type.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.zhuyu.R;
import com.zy.zhuyu.ui.view.RadarScanView;
import com.zy.zhuyu.weiget.scrollsheet.ContentScrollView;
import com.zy.zhuyu.weiget.scrollsheet.ScrollLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view given to bind, exposed through getRoot as the ViewBinding interface requires; every
   * other field is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom widget types: bind finds these views by id and casts them to these classes, so the
   * layout must use these exact classes or their subclasses.
   */
  @NonNull
  public final ContentScrollView childScrollview;

  @NonNull
  public final ConstraintLayout clScollLayout;

  @NonNull
  public final ConstraintLayout clSearchTopResult;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flCrossLayout;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView ivBlurBg;

  @NonNull
  public final ImageView ivTabMine;

  @NonNull
  public final ImageView ivTabMsg;

  @NonNull
  public final ImageView ivTabSearch;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final ImageView ivTopArrow;

  @NonNull
  public final RecyclerView likerecyclerView;

  @NonNull
  public final LinearLayout llBallLoading;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Another custom view; the same typed-lookup rule applies, so a plain View with this id would
   * fail the cast in bind.
   */
  @NonNull
  public final RadarScanView radarView;

  @NonNull
  public final RelativeLayout rlSearchLayout;

  @NonNull
  public final RelativeLayout rlTitleSearch;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final ScrollLayout scrollLayout;

  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * The only included layout here; its own views live in LayoutMainTabViewBinding, not as fields
   * of this class.
   */
  @NonNull
  public final LayoutMainTabViewBinding tabLayout;

  @NonNull
  public final TextView tvLikeFind;

  @NonNull
  public final TextView tvLikeFindResult;

  /**
   * Private, so every instance comes from bind, which passes in only references it has already
   * null-checked.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentScrollView childScrollview, @NonNull ConstraintLayout clScollLayout,
      @NonNull ConstraintLayout clSearchTopResult, @NonNull EditText etSearch,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flCrossLayout,
      @NonNull FrameLayout flFragment, @NonNull ImageView ivBlurBg, @NonNull ImageView ivTabMine,
      @NonNull ImageView ivTabMsg, @NonNull ImageView ivTabSearch, @NonNull ImageView ivToTop,
      @NonNull ImageView ivTopArrow, @NonNull RecyclerView likerecyclerView,
      @NonNull LinearLayout llBallLoading, @NonNull ProgressBar progressBar,
      @NonNull RadarScanView radarView, @NonNull RelativeLayout rlSearchLayout,
      @NonNull RelativeLayout rlTitleSearch, @NonNull RelativeLayout rlTopTitle,
      @NonNull ScrollLayout scrollLayout, @NonNull RecyclerView searchRecyclerView,
      @NonNull LayoutMainTabViewBinding tabLayout, @NonNull TextView tvLikeFind,
      @NonNull TextView tvLikeFindResult) {
    this.rootView = rootView;
    this.childScrollview = childScrollview;
    this.clScollLayout = clScollLayout;
    this.clSearchTopResult = clSearchTopResult;
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.flCrossLayout = flCrossLayout;
    this.flFragment = flFragment;
    this.ivBlurBg = ivBlurBg;
    this.ivTabMine = ivTabMine;
    this.ivTabMsg = ivTabMsg;
    this.ivTabSearch = ivTabSearch;
    this.ivToTop = ivToTop;
    this.ivTopArrow = ivTopArrow;
    this.likerecyclerView = likerecyclerView;
    this.llBallLoading = llBallLoading;
    this.progressBar = progressBar;
    this.radarView = radarView;
    this.rlSearchLayout = rlSearchLayout;
    this.rlTitleSearch = rlTitleSearch;
    this.rlTopTitle = rlTopTitle;
    this.scrollLayout = scrollLayout;
    this.searchRecyclerView = searchRecyclerView;
    this.tabLayout = tabLayout;
    this.tvLikeFind = tvLikeFind;
    this.tvLikeFindResult = tvLikeFindResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container layout params and stays detached until
    // the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout root
    // rather than parent. Passing parent still gives that root layout params suited to it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent when true, as addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing.
    int id;
    // Labelled block used as a jump target: any lookup that returns null breaks to the throw after
    // the block. The return at its end is the only way to leave normally.
    missingId: {
      id = R.id.childScrollview;
      // findChildViewById returns a generic type, so the cast to ContentScrollView happens on
      // assignment. A mismatched view type throws ClassCastException here instead of producing
      // null.
      ContentScrollView childScrollview = ViewBindings.findChildViewById(rootView, id);
      if (childScrollview == null) {
        break missingId;
      }

      id = R.id.cl_scoll_layout;
      ConstraintLayout clScollLayout = ViewBindings.findChildViewById(rootView, id);
      if (clScollLayout == null) {
        break missingId;
      }

      id = R.id.cl_search_top_result;
      ConstraintLayout clSearchTopResult = ViewBindings.findChildViewById(rootView, id);
      if (clSearchTopResult == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_cross_layout;
      FrameLayout flCrossLayout = ViewBindings.findChildViewById(rootView, id);
      if (flCrossLayout == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.ivBlurBg;
      ImageView ivBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.iv_tab_mine;
      ImageView ivTabMine = ViewBindings.findChildViewById(rootView, id);
      if (ivTabMine == null) {
        break missingId;
      }

      id = R.id.iv_tab_msg;
      ImageView ivTabMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivTabMsg == null) {
        break missingId;
      }

      id = R.id.iv_tab_search;
      ImageView ivTabSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSearch == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.iv_top_arrow;
      ImageView ivTopArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTopArrow == null) {
        break missingId;
      }

      id = R.id.likerecyclerView;
      RecyclerView likerecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (likerecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_ball_loading;
      LinearLayout llBallLoading = ViewBindings.findChildViewById(rootView, id);
      if (llBallLoading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radarView;
      RadarScanView radarView = ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.rl_search_layout;
      RelativeLayout rlSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchLayout == null) {
        break missingId;
      }

      id = R.id.rl_title_search;
      RelativeLayout rlTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleSearch == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      ScrollLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Found as a plain View because it is an include, then handed to the tab layout's own
      // binding, which resolves the views inside it.
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      LayoutMainTabViewBinding binding_tabLayout = LayoutMainTabViewBinding.bind(tabLayout);

      id = R.id.tv_like_find;
      TextView tvLikeFind = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeFind == null) {
        break missingId;
      }

      id = R.id.tv_like_find_result;
      TextView tvLikeFindResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeFindResult == null) {
        break missingId;
      }

      // Reached only after every view has been found. The cast of rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, childScrollview, clScollLayout,
          clSearchTopResult, etSearch, flContainer, flCrossLayout, flFragment, ivBlurBg, ivTabMine,
          ivTabMsg, ivTabSearch, ivToTop, ivTopArrow, likerecyclerView, llBallLoading, progressBar,
          radarView, rlSearchLayout, rlTitleSearch, rlTopTitle, scrollLayout, searchRecyclerView,
          binding_tabLayout, tvLikeFind, tvLikeFindResult);
    }
    // Example: if only tv_like_find_result is absent, every earlier lookup passes and id ends at
    // R.id.tv_like_find_result. The message then carries that id's resource name, of the form
    // package:id/tv_like_find_result. When several ids are missing, only the first in lookup order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
