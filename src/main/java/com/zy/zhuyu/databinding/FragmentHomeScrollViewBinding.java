/*
 * Gives typed access to the children of the fragment_home_scroll_view layout under a LinearLayout
 * root: two BannerViewPager views, three RecyclerViews, a ViewPager2, an IndicatorView, several
 * TextViews, containers, and a nested binding for the layout included under id ll_top_tab. inflate
 * creates the tree and passes its root to bind. bind resolves each id in a fixed order, storing
 * the id before every lookup, and at the first absent view throws a NullPointerException with that
 * id's resource name. Only when every lookup succeeds are the results passed to the private
 * constructor, whose fields are final and set once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;
import com.zy.zhuyu.R;

public final class FragmentHomeScrollViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final TextView btnAllStars;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final ConstraintLayout clCategoryLayout;

  @NonNull
  public final RecyclerView hotRecyclerview;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivTopLine;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llAllLayout;

  @NonNull
  public final LinearLayout llCross;

  @NonNull
  public final LinearLayout llCustomTitle;

  @NonNull
  public final LinearLayout llExitLayout;

  @NonNull
  public final LinearLayout llRightOprLayout;

  @NonNull
  public final LinearLayout llTopShowLayout;

  /**
   * Holds the binding built from the view found under ll_top_tab, not that view itself, so the
   * included layout's children are reached through this object.
   */
  @NonNull
  public final LayoutMainTabTopBinding llTopTab;

  @NonNull
  public final RecyclerView starRecyclerView;

  @NonNull
  public final BannerViewPager tempBanner;

  @NonNull
  public final TextView tvMoreHot;

  @NonNull
  public final TextView tvMoreTemplate;

  @NonNull
  public final TextView tvRecomStars;

  @NonNull
  public final TextView tvTemplateTitle2;

  @NonNull
  public final TextView tvTemplateTitleTxt2;

  @NonNull
  public final ViewPager2 vpTypePager;

  /**
   * Only bind calls this, and only after every lookup has returned non-null; argument order must
   * match the parameter order, since several parameters share a type and a swap would still
   * compile.
   */
  private FragmentHomeScrollViewBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager banner, @NonNull TextView btnAllStars,
      @NonNull RecyclerView categoryRecycler, @NonNull ConstraintLayout clCategoryLayout,
      @NonNull RecyclerView hotRecyclerview, @NonNull IndicatorView indicatorView,
      @NonNull ImageView ivTopLine, @NonNull LinearLayout llActivity,
      @NonNull LinearLayout llAllLayout, @NonNull LinearLayout llCross,
      @NonNull LinearLayout llCustomTitle, @NonNull LinearLayout llExitLayout,
      @NonNull LinearLayout llRightOprLayout, @NonNull LinearLayout llTopShowLayout,
      @NonNull LayoutMainTabTopBinding llTopTab, @NonNull RecyclerView starRecyclerView,
      @NonNull BannerViewPager tempBanner, @NonNull TextView tvMoreHot,
      @NonNull TextView tvMoreTemplate, @NonNull TextView tvRecomStars,
      @NonNull TextView tvTemplateTitle2, @NonNull TextView tvTemplateTitleTxt2,
      @NonNull ViewPager2 vpTypePager) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnAllStars = btnAllStars;
    this.categoryRecycler = categoryRecycler;
    this.clCategoryLayout = clCategoryLayout;
    this.hotRecyclerview = hotRecyclerview;
    this.indicatorView = indicatorView;
    this.ivTopLine = ivTopLine;
    this.llActivity = llActivity;
    this.llAllLayout = llAllLayout;
    this.llCross = llCross;
    this.llCustomTitle = llCustomTitle;
    this.llExitLayout = llExitLayout;
    this.llRightOprLayout = llRightOprLayout;
    this.llTopShowLayout = llTopShowLayout;
    this.llTopTab = llTopTab;
    this.starRecyclerView = starRecyclerView;
    this.tempBanner = tempBanner;
    this.tvMoreHot = tvMoreHot;
    this.tvMoreTemplate = tvMoreTemplate;
    this.tvRecomStars = tvRecomStars;
    this.tvTemplateTitle2 = tvTemplateTitle2;
    this.tvTemplateTitleTxt2 = tvTemplateTitleTxt2;
    this.vpTypePager = vpTypePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root pointing at the
    // layout's own root, which is what bind expects; parent is still passed so layout params fit
    // that container.
    View root = inflater.inflate(R.layout.fragment_home_scroll_view, parent, false);
    // parent may be null only when attachToParent is false; true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeScrollViewBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block jumps to the error path below with id still holding the id
    // of the view that was not found. For example, if banner is found but btn_all_stars is not, id
    // is R.id.btn_all_stars when control leaves the block.
    missingId: {
      id = R.id.banner;
      // The found view is cast to the declared type at assignment, so a view with this id but
      // another class throws ClassCastException rather than taking the missing-id path.
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_all_stars;
      TextView btnAllStars = ViewBindings.findChildViewById(rootView, id);
      if (btnAllStars == null) {
        break missingId;
      }

      id = R.id.category_recycler;
      RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycler == null) {
        break missingId;
      }

      id = R.id.cl_category_layout;
      ConstraintLayout clCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCategoryLayout == null) {
        break missingId;
      }

      id = R.id.hotRecyclerview;
      RecyclerView hotRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerview == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_top_line;
      ImageView ivTopLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLine == null) {
        break missingId;
      }

      id = R.id.ll_activity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.ll_all_layout;
      LinearLayout llAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAllLayout == null) {
        break missingId;
      }

      id = R.id.ll_cross;
      LinearLayout llCross = ViewBindings.findChildViewById(rootView, id);
      if (llCross == null) {
        break missingId;
      }

      id = R.id.ll_custom_title;
      LinearLayout llCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCustomTitle == null) {
        break missingId;
      }

      id = R.id.ll_exit_layout;
      LinearLayout llExitLayout = ViewBindings.findChildViewById(rootView, id);
      if (llExitLayout == null) {
        break missingId;
      }

      id = R.id.ll_right_opr_layout;
      LinearLayout llRightOprLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRightOprLayout == null) {
        break missingId;
      }

      id = R.id.ll_top_show_layout;
      LinearLayout llTopShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopShowLayout == null) {
        break missingId;
      }

      id = R.id.ll_top_tab;
      // Looked up as a plain View because the nested binding, not this class, gives the included
      // root its type.
      View llTopTab = ViewBindings.findChildViewById(rootView, id);
      if (llTopTab == null) {
        break missingId;
      }
      // This runs before the remaining lookups. If the nested bind throws, that exception leaves
      // this method directly instead of through the missing-id path, and the views after
      // ll_top_tab are not looked up.
      LayoutMainTabTopBinding binding_llTopTab = LayoutMainTabTopBinding.bind(llTopTab);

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

      id = R.id.tv_more_hot;
      TextView tvMoreHot = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreHot == null) {
        break missingId;
      }

      id = R.id.tv_more_template;
      TextView tvMoreTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTemplate == null) {
        break missingId;
      }

      id = R.id.tv_recom_stars;
      TextView tvRecomStars = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomStars == null) {
        break missingId;
      }

      id = R.id.tv_template_title2;
      TextView tvTemplateTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateTitle2 == null) {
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

      // Reached only when all twenty-three lookups have succeeded; binding_llTopTab is passed in
      // place of the included view.
      return new FragmentHomeScrollViewBinding((LinearLayout) rootView, banner, btnAllStars,
          categoryRecycler, clCategoryLayout, hotRecyclerview, indicatorView, ivTopLine, llActivity,
          llAllLayout, llCross, llCustomTitle, llExitLayout, llRightOprLayout, llTopShowLayout,
          binding_llTopTab, starRecyclerView, tempBanner, tvMoreHot, tvMoreTemplate, tvRecomStars,
          tvTemplateTitle2, tvTemplateTitleTxt2, vpTypePager);
    }
    // getResourceName turns the numeric id left by the failed step into a package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
