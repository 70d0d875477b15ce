/*
 * Binds the dialog_home_category_view layout, which is a LinearLayout root holding a ViewPager2,
 * an IndicatorView, a ConstraintLayout container, a close image and a title text view. Both
 * inflate overloads pass the new root to bind, which looks up the children by id in a fixed order
 * and throws on the first one that is absent. The root is stored twice, once as rootView and once
 * as clBottomLayout, so those two fields always refer to the same LinearLayout. Callers pair
 * categoryViewpager with indicatorView through the public fields, and getRoot returns the
 * container for the dialog.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;
import com.zy.zhuyu.R;

public final class DialogHomeCategoryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 categoryViewpager;

  /**
   * clBottomLayout is never searched for by id. bind fills it with the root view itself, so it is
   * the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout clBottomLayout;

  @NonNull
  public final ConstraintLayout clCategoryLayout;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTemplateTitle2;

  private DialogHomeCategoryViewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 categoryViewpager, @NonNull LinearLayout clBottomLayout,
      @NonNull ConstraintLayout clCategoryLayout, @NonNull IndicatorView indicatorView,
      @NonNull ImageView ivClose, @NonNull TextView tvTemplateTitle2) {
    this.rootView = rootView;
    this.categoryViewpager = categoryViewpager;
    this.clBottomLayout = clBottomLayout;
    this.clCategoryLayout = clCategoryLayout;
    this.indicatorView = indicatorView;
    this.ivClose = ivClose;
    this.tvTemplateTitle2 = tvTemplateTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done explicitly when the flag is
    // set.
    View root = inflater.inflate(R.layout.dialog_home_category_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeCategoryViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.category_viewpager;
      ViewPager2 categoryViewpager = ViewBindings.findChildViewById(rootView, id);
      if (categoryViewpager == null) {
        break missingId;
      }

      // Because this step takes the root instead of looking up a child, id is not updated and no
      // missing-view check applies. A root that is not a LinearLayout throws ClassCastException
      // here, before cl_category_layout is searched.
      LinearLayout clBottomLayout = (LinearLayout) rootView;

      id = R.id.cl_category_layout;
      ConstraintLayout clCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCategoryLayout == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_template_title2;
      TextView tvTemplateTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateTitle2 == null) {
        break missingId;
      }

      // rootView and clBottomLayout receive the same object here, once by a fresh cast and once
      // through the local variable.
      return new DialogHomeCategoryViewBinding((LinearLayout) rootView, categoryViewpager,
          clBottomLayout, clCategoryLayout, indicatorView, ivClose, tvTemplateTitle2);
    }
    // Only ids that are actually looked up can appear in the message. If indicator_view is
    // missing, for example, it is reported, and iv_close and tv_template_title2 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
