/*
 * Holds typed references into the layout_main_scroll_view layout, which has a FrameLayout root.
 * The referenced views are two BannerViewPager views, a ConstraintLayout, an EditText, two
 * RecyclerViews, four TextViews and a ViewPager2. inflate builds the tree and passes it to bind,
 * and bind can also wrap a tree inflated elsewhere. bind fetches the eleven children one by one by
 * id and gives up at the first absent one, so an instance exists only when all eleven were found.
 * All fields are final and set once in the private constructor, so a binding always points at the
 * views found at bind time.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.BannerViewPager;
import com.zy.zhuyu.R;

public final class LayoutMainScrollViewBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final ConstraintLayout clTopSearchLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView hotRecyclerview;

  @NonNull
  public final RecyclerView starRecyclerView;

  /**
   * A second BannerViewPager with its own id, separate from bannerViewPager; each is found and
   * checked independently in bind.
   */
  @NonNull
  public final BannerViewPager tempBanner;

  @NonNull
  public final TextView tvTemplateTitle;

  @NonNull
  public final TextView tvTemplateTitle2;

  @NonNull
  public final TextView tvTemplateTitleTxt;

  @NonNull
  public final TextView tvTemplateTitleTxt2;

  @NonNull
  public final ViewPager2 vpTypePager;

  private LayoutMainScrollViewBinding(@NonNull FrameLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull ConstraintLayout clTopSearchLayout,
      @NonNull EditText etSearch, @NonNull RecyclerView hotRecyclerview,
      @NonNull RecyclerView starRecyclerView, @NonNull BannerViewPager tempBanner,
      @NonNull TextView tvTemplateTitle, @NonNull TextView tvTemplateTitle2,
      @NonNull TextView tvTemplateTitleTxt, @NonNull TextView tvTemplateTitleTxt2,
      @NonNull ViewPager2 vpTypePager) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.clTopSearchLayout = clTopSearchLayout;
    this.etSearch = etSearch;
    this.hotRecyclerview = hotRecyclerview;
    this.starRecyclerView = starRecyclerView;
    this.tempBanner = tempBanner;
    this.tvTemplateTitle = tvTemplateTitle;
    this.tvTemplateTitle2 = tvTemplateTitle2;
    this.tvTemplateTitleTxt = tvTemplateTitleTxt;
    this.tvTemplateTitleTxt2 = tvTemplateTitleTxt2;
    this.vpTypePager = vpTypePager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the addView step
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_scroll_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainScrollViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the exception code after it; only a pass that finds every view reaches the
    // return.
    missingId: {
      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.cl_top_search_layout;
      // The view type is inferred from the variable, so a view that has this id but belongs to
      // another class fails at this assignment with a ClassCastException rather than producing
      // null.
      ConstraintLayout clTopSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopSearchLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hotRecyclerview;
      RecyclerView hotRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerview == null) {
        break missingId;
      }

      id = R.id.starRecyclerView;
      RecyclerView starRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (starRecyclerView == null) {
        break missingId;
      }

      id = R.id.tempBanner;
      BannerViewPager tempBanner = ViewBindings.findChildViewById(rootView, id);
      if (tempBanner == null) {
        break missingId;
      }

      id = R.id.tv_template_title;
      TextView tvTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateTitle == null) {
        break missingId;
      }

      id = R.id.tv_template_title2;
      TextView tvTemplateTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_template_title_txt;
      TextView tvTemplateTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateTitleTxt == null) {
        break missingId;
      }

      id = R.id.tv_template_title_txt2;
      TextView tvTemplateTitleTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateTitleTxt2 == null) {
        break missingId;
      }

      id = R.id.vp_type_pager;
      ViewPager2 vpTypePager = ViewBindings.findChildViewById(rootView, id);
      if (vpTypePager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout, matching the type getRoot
      // declares.
      return new LayoutMainScrollViewBinding((FrameLayout) rootView, bannerViewPager,
          clTopSearchLayout, etSearch, hotRecyclerview, starRecyclerView, tempBanner, tvTemplateTitle,
          tvTemplateTitle2, tvTemplateTitleTxt, tvTemplateTitleTxt2, vpTypePager);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if et_search is missing, the message ends with the name of that id, and the later
    // lookups such as hotRecyclerview are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
