/*
 * Binds the activity_star_homepage_view layout: a ConstraintLayout root and 26 required
 * descendants, among them a ViewPager2 with an IndicatorView, two RecyclerViews, a
 * NestedScrollView and many TextViews. Callers get an instance from inflate or bind and then use
 * the public final fields directly, with no further id lookups. inflate only inflates the layout
 * and, if asked, attaches it, then hands the root to bind. bind resolves every view in a fixed
 * order and either builds the instance or throws on the first id that is missing. The fields are
 * set once in the private constructor and never reassigned.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;
import com.zy.commonlib.view.RoundImage.RoundedImageView;
import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

/**
 * Each public field is guaranteed non-null once an instance exists, because bind refuses to
 * construct one while any lookup has failed.
 */
public final class ActivityStarHomepageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 categoryViewpager;

  @NonNull
  public final ConstraintLayout clCategoryLayout;

  @NonNull
  public final ConstraintLayout clMakeWish;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final RoundedImageView ivStartHeader;

  /**
   * Declared as plain View, so the lookup for this id accepts a view of any class and cannot fail
   * on type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCommentLayout;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TitleSimpleView titleView;

  @NonNull
  public final TextView tvEvaluateNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMakeWish;

  @NonNull
  public final TextView tvStarAmount;

  @NonNull
  public final TextView tvStarFans;

  @NonNull
  public final TextView tvStarHot;

  @NonNull
  public final TextView tvStarName;

  @NonNull
  public final TextView tvStartBrief;

  @NonNull
  public final TextView tvStartBriefMore;

  @NonNull
  public final TextView tvStartInfo;

  @NonNull
  public final TextView tvStartInfoTxt;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final RecyclerView videoRecyclerView;

  /**
   * Parameter order matches the field order and the lookup order in bind. Adding a view means
   * updating all three, or arguments of the same type, such as the many TextViews, can be swapped
   * without any compile error.
   */
  private ActivityStarHomepageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 categoryViewpager, @NonNull ConstraintLayout clCategoryLayout,
      @NonNull ConstraintLayout clMakeWish, @NonNull RecyclerView commentRecyclerView,
      @NonNull ConstraintLayout contentParent, @NonNull IndicatorView indicatorView,
      @NonNull ImageView ivFollow, @NonNull RoundedImageView ivStartHeader, @NonNull View line,
      @NonNull LinearLayout llCommentLayout, @NonNull NestedScrollView nestScrollview,
      @NonNull RelativeLayout rlHeader, @NonNull TitleSimpleView titleView,
      @NonNull TextView tvEvaluateNum, @NonNull TextView tvFollow, @NonNull TextView tvMakeWish,
      @NonNull TextView tvStarAmount, @NonNull TextView tvStarFans, @NonNull TextView tvStarHot,
      @NonNull TextView tvStarName, @NonNull TextView tvStartBrief,
      @NonNull TextView tvStartBriefMore, @NonNull TextView tvStartInfo,
      @NonNull TextView tvStartInfoTxt, @NonNull TextView tvTypeTitle,
      @NonNull RecyclerView videoRecyclerView) {
    this.rootView = rootView;
    this.categoryViewpager = categoryViewpager;
    this.clCategoryLayout = clCategoryLayout;
    this.clMakeWish = clMakeWish;
    this.commentRecyclerView = commentRecyclerView;
    this.contentParent = contentParent;
    this.indicatorView = indicatorView;
    this.ivFollow = ivFollow;
    this.ivStartHeader = ivStartHeader;
    this.line = line;
    this.llCommentLayout = llCommentLayout;
    this.nestScrollview = nestScrollview;
    this.rlHeader = rlHeader;
    this.titleView = titleView;
    this.tvEvaluateNum = tvEvaluateNum;
    this.tvFollow = tvFollow;
    this.tvMakeWish = tvMakeWish;
    this.tvStarAmount = tvStarAmount;
    this.tvStarFans = tvStarFans;
    this.tvStarHot = tvStarHot;
    this.tvStarName = tvStarName;
    this.tvStartBrief = tvStartBrief;
    this.tvStartBriefMore = tvStartBriefMore;
    this.tvStartInfo = tvStartInfo;
    this.tvStartInfoTxt = tvStartInfoTxt;
    this.tvTypeTitle = tvTypeTitle;
    this.videoRecyclerView = videoRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarHomepageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that set the root themselves, for example through
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarHomepageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated view, not the parent, comes back and can
    // be bound. When parent is given it still shapes the root's layout params. Attaching, if
    // requested, happens afterwards through addView, and that call throws if parent is null.
    View root = inflater.inflate(R.layout.activity_star_homepage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so views are looked up in the same tree whether or not the
    // root was added to a parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStarHomepageViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Lookups go in alphabetical order of id name. If both cl_make_wish and tv_star_name are
      // missing, the search stops at cl_make_wish, and that is the only name the message reports.
      id = R.id.category_viewpager;
      // findChildViewById looks only below rootView. Because the result is assigned to a typed
      // local, a view with this id but a different class fails with ClassCastException, not with
      // the missing-view message.
      ViewPager2 categoryViewpager = ViewBindings.findChildViewById(rootView, id);
      if (categoryViewpager == null) {
        break missingId;
      }

      id = R.id.cl_category_layout;
      ConstraintLayout clCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCategoryLayout == null) {
        break missingId;
      }

      id = R.id.cl_make_wish;
      ConstraintLayout clMakeWish = ViewBindings.findChildViewById(rootView, id);
      if (clMakeWish == null) {
        break missingId;
      }

      id = R.id.comment_recyclerView;
      RecyclerView commentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.content_parent;
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_start_header;
      RoundedImageView ivStartHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivStartHeader == null) {
        break missingId;
      }

      // The id named line is checked like the others, even though its field is an untyped View.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_comment_layout;
      LinearLayout llCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCommentLayout == null) {
        break missingId;
      }

      // The scroll container is resolved by the same search as its contents. Views nested inside
      // it are still found because the search covers all descendants, not only direct children.
      id = R.id.nest_scrollview;
      NestedScrollView nestScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollview == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // A TitleSimpleView is taken from the common library, but it is resolved here like any other
      // child view.
      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_num;
      TextView tvEvaluateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateNum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_make_wish;
      TextView tvMakeWish = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeWish == null) {
        break missingId;
      }

      id = R.id.tv_star_amount;
      TextView tvStarAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStarAmount == null) {
        break missingId;
      }

      id = R.id.tv_star_fans;
      TextView tvStarFans = ViewBindings.findChildViewById(rootView, id);
      if (tvStarFans == null) {
        break missingId;
      }

      id = R.id.tv_star_hot;
      TextView tvStarHot = ViewBindings.findChildViewById(rootView, id);
      if (tvStarHot == null) {
        break missingId;
      }

      id = R.id.tv_star_name;
      TextView tvStarName = ViewBindings.findChildViewById(rootView, id);
      if (tvStarName == null) {
        break missingId;
      }

      id = R.id.tv_start_brief;
      TextView tvStartBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBrief == null) {
        break missingId;
      }

      id = R.id.tv_start_brief_more;
      TextView tvStartBriefMore = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBriefMore == null) {
        break missingId;
      }

      id = R.id.tv_start_info;
      TextView tvStartInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStartInfo == null) {
        break missingId;
      }

      id = R.id.tv_start_info_txt;
      TextView tvStartInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvStartInfoTxt == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Last lookup. Only if this succeeds does control reach the constructor, so a partially
      // bound instance can never exist.
      id = R.id.video_recyclerView;
      RecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a layout whose root is another
      // type throws ClassCastException here, even though all 26 children were found.
      return new ActivityStarHomepageViewBinding((ConstraintLayout) rootView, categoryViewpager,
          clCategoryLayout, clMakeWish, commentRecyclerView, contentParent, indicatorView, ivFollow,
          ivStartHeader, line, llCommentLayout, nestScrollview, rlHeader, titleView, tvEvaluateNum,
          tvFollow, tvMakeWish, tvStarAmount, tvStarFans, tvStarHot, tvStarName, tvStartBrief,
          tvStartBriefMore, tvStartInfo, tvStartInfoTxt, tvTypeTitle, videoRecyclerView);
    }
    // Only break statements reach this point. id holds the id that failed, for example
    // R.id.tv_star_hot if the views before it were all found, and getResourceName turns it into
    // the full resource name used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
