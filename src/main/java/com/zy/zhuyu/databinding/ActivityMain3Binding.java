/*
 * Binds the activity_main3 layout's views into a single holder of typed, non-null fields. It
 * follows the same scheme as the activity_main2 binding, plus one RecyclerView found under
 * R.id.recycler. inflate always inflates detached, optionally adds the root to the given parent,
 * and then defers to bind. bind resolves each id in a fixed order, delegates the two included
 * layouts to their own binding classes, and constructs the holder only after every lookup has
 * succeeded. A missing id ends in a NullPointerException that names it, so callers never receive a
 * partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;
import com.zy.commonlib.databinding.IncludeRefreshRecyclerViewBinding;
import com.zy.zhuyu.R;

public final class ActivityMain3Binding implements ViewBinding {
  /**
   * The root the layout was inflated into or bound from, returned by getRoot for use as an
   * activity's or container's content view.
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

  /**
   * Required like every other field: a layout without R.id.recycler under the root makes bind
   * throw rather than leave this null.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlTitleSearch;

  /**
   * Wraps the included layout found under R.id.search_content; its inner views are fields of
   * IncludeRefreshRecyclerViewBinding.
   */
  @NonNull
  public final IncludeRefreshRecyclerViewBinding searchContent;

  @NonNull
  public final LayoutMainTabViewBinding tabLayout;

  @NonNull
  public final TextView tvLeftWish;

  @NonNull
  public final TextView tvRightCancel;

  private ActivityMain3Binding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull ConstraintLayout clSearchContent,
      @NonNull ConstraintLayout clTopSearchLayout, @NonNull EditText etSearch,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flRight, @NonNull ImageView ivClear,
      @NonNull ImageView ivRightSearch, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlTitleSearch, @NonNull IncludeRefreshRecyclerViewBinding searchContent,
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
    this.recycler = recycler;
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
  public static ActivityMain3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself. The parent
    // argument still supplies matching layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_main3, parent, false);
    // attachToParent true only works with a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain3Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing.
    int id;
    // Each lookup that finds nothing breaks out of this block to the error path; only a full pass
    // reaches the return inside it.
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

      id = R.id.recycler;
      // findChildViewById is generic, so the result is cast to RecyclerView on assignment. A view
      // with this id but a different class fails with ClassCastException rather than null.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_title_search;
      RelativeLayout rlTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleSearch == null) {
        break missingId;
      }

      id = R.id.search_content;
      // Looked up as a plain View because it is an include; the nested bind then resolves the
      // views inside it.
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

      // Runs only after all fifteen references are known to exist. The cast to ConstraintLayout
      // throws if the layout root has another type.
      return new ActivityMain3Binding((ConstraintLayout) rootView, bannerViewPager, clSearchContent,
          clTopSearchLayout, etSearch, flContainer, flRight, ivClear, ivRightSearch, recycler,
          rlTitleSearch, binding_searchContent, binding_tabLayout, tvLeftWish, tvRightCancel);
    }
    // Example: if tab_layout is missing, every earlier lookup has passed and id was last set to
    // R.id.tab_layout, so the message carries that id's resource name. Ids later in the order are
    // not checked on that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
