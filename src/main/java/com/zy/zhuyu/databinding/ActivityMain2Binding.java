/*
 * Gathers the views of the activity_main2 layout into one object of typed, non-null references, so
 * callers can reach them without their own findViewById calls. Both inflate overloads build the
 * view tree from R.layout.activity_main2 and pass its root to bind. bind looks up every required
 * id beneath that root and wraps the two included layouts in their own binding classes. Only then
 * does it call the private constructor. If any id is absent, bind throws instead of returning, so
 * every existing binding holds every view. The layout root must be a ConstraintLayout, because
 * bind casts it to one.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;
import com.zy.commonlib.databinding.IncludeRefreshRecyclerViewBinding;
import com.zy.zhuyu.R;

public final class ActivityMain2Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires; it is
   * the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final ConstraintLayout clSearchContent;

  @NonNull
  public final ConstraintLayout clTopSearchLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivRightSearch;

  @NonNull
  public final RelativeLayout rlTitleSearch;

  /**
   * Nested binding for an included layout; the included layout's inner views are reached through
   * this object, not as fields of this class.
   */
  @NonNull
  public final IncludeRefreshRecyclerViewBinding searchContent;

  @NonNull
  public final LayoutMainTabViewBinding tabLayout;

  @NonNull
  public final TextView tvLeftWish;

  @NonNull
  public final TextView tvRightCancel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull ConstraintLayout clSearchContent,
      @NonNull ConstraintLayout clTopSearchLayout, @NonNull EditText etSearch,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flRight, @NonNull ImageView ivClear,
      @NonNull ImageView ivRightSearch, @NonNull RelativeLayout rlTitleSearch,
      @NonNull IncludeRefreshRecyclerViewBinding searchContent,
      @NonNull LayoutMainTabViewBinding tabLayout, @NonNull TextView tvLeftWish,
      @NonNull TextView tvRightCancel) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.clSearchContent = clSearchContent;
    this.clTopSearchLayout = clTopSearchLayout;
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.flRight = flRight;
    this.ivClear = ivClear;
    this.ivRightSearch = ivRightSearch;
    this.rlTitleSearch = rlTitleSearch;
    this.searchContent = searchContent;
    this.tabLayout = tabLayout;
    this.tvLeftWish = tvLeftWish;
    this.tvRightCancel = tvRightCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container and stays
    // detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent. Passing parent still lets the inflater give the root layout params that suit
    // that container.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing.
    int id;
    // Labelled block: any failed lookup breaks straight to the throw after it. The block ends in a
    // return, so the throw runs only on a break.
    missingId: {
      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.cl_search_content;
      ConstraintLayout clSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (clSearchContent == null) {
        break missingId;
      }

      id = R.id.cl_top_search_layout;
      ConstraintLayout clTopSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopSearchLayout == null) {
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

      id = R.id.fl_right;
      FrameLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_right_search;
      ImageView ivRightSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivRightSearch == null) {
        break missingId;
      }

      id = R.id.rl_title_search;
      RelativeLayout rlTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleSearch == null) {
        break missingId;
      }

      id = R.id.search_content;
      // An included layout is found as a plain View under the include's id. That view is then
      // passed to the included layout's own binding class, which resolves the views inside it.
      View searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }
      IncludeRefreshRecyclerViewBinding binding_searchContent = IncludeRefreshRecyclerViewBinding.bind(searchContent);

      id = R.id.tab_layout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      LayoutMainTabViewBinding binding_tabLayout = LayoutMainTabViewBinding.bind(tabLayout);

      id = R.id.tv_left_wish;
      TextView tvLeftWish = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftWish == null) {
        break missingId;
      }

      id = R.id.tv_right_cancel;
      TextView tvRightCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCancel == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ActivityMain2Binding((ConstraintLayout) rootView, bannerViewPager,
          clSearchContent, clTopSearchLayout, etSearch, flContainer, flRight, ivClear,
          ivRightSearch, rlTitleSearch, binding_searchContent, binding_tabLayout, tvLeftWish,
          tvRightCancel);
    }
    // Example: if et_search is absent, id still holds R.id.et_search, and getResourceName returns
    // a name of the form package:id/et_search for the message. Lookups stop at the first gap, so
    // each call reports only one missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
