/*
 * Gives typed, non-null access to every view of the activity_wish_template_view2 layout, so screen
 * code avoids repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up nineteen required ids and calls the private constructor only when all are
 * present. If any id is missing, it throws a NullPointerException that names that resource, so a
 * returned instance always has every field set. The instance keeps no state beyond these view
 * references.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

public final class ActivityWishTemplateView2Binding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot, which narrows the return
   * type to ConstraintLayout.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCustomLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMakeWish;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNormalLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentParent;

  @NonNull
  public final EditText etTempText;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llRandom;

  @NonNull
  public final RecyclerView rvStarRecycler;

  @NonNull
  public final RecyclerView rvVideoRecycler;

  @NonNull
  public final TitleSimpleView titleView;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditNum;

  @NonNull
  public final TextView tvMoreTemplate;

  @NonNull
  public final TextView tvMoreVideo;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvStarAmount;

  @NonNull
  public final TextView tvTempText;

  @NonNull
  public final TextView tvWishType;

  /**
   * Private so that only bind, after its null checks, creates instances. The argument order must
   * match the call at the end of bind, because many neighbouring parameters share a type and a
   * swap would still compile.
   */
  private ActivityWishTemplateView2Binding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clCustomLayout,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clMakeWish,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clNormalLayout,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout contentParent,
      @NonNull EditText etTempText, @NonNull ImageView ivBg, @NonNull LinearLayout llRandom,
      @NonNull RecyclerView rvStarRecycler, @NonNull RecyclerView rvVideoRecycler,
      @NonNull TitleSimpleView titleView, @NonNull TextView tvCustom, @NonNull TextView tvEdit,
      @NonNull TextView tvEditNum, @NonNull TextView tvMoreTemplate, @NonNull TextView tvMoreVideo,
      @NonNull TextView tvRandom, @NonNull TextView tvStarAmount, @NonNull TextView tvTempText,
      @NonNull TextView tvWishType) {
    this.rootView = rootView;
    this.clCustomLayout = clCustomLayout;
    this.clMakeWish = clMakeWish;
    this.clNormalLayout = clNormalLayout;
    this.contentParent = contentParent;
    this.etTempText = etTempText;
    this.ivBg = ivBg;
    this.llRandom = llRandom;
    this.rvStarRecycler = rvStarRecycler;
    this.rvVideoRecycler = rvVideoRecycler;
    this.titleView = titleView;
    this.tvCustom = tvCustom;
    this.tvEdit = tvEdit;
    this.tvEditNum = tvEditNum;
    this.tvMoreTemplate = tvMoreTemplate;
    this.tvMoreVideo = tvMoreVideo;
    this.tvRandom = tvRandom;
    this.tvStarAmount = tvStarAmount;
    this.tvTempText = tvTempText;
    this.tvWishType = tvWishType;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    // Returns the same view bind received, so this object and the hosting screen share one tree.
    return rootView;
  }

  @NonNull
  public static ActivityWishTemplateView2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's LayoutParams from. Use the
    // three-argument overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishTemplateView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams. Attaching is
    // always off here and done below, which leaves the root in hand either way. If attachToParent
    // is true, parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_wish_template_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each id. rootView must be a ConstraintLayout or the
   * final cast fails.
   */
  @NonNull
  public static ActivityWishTemplateView2Binding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Checks follow field order, so when several views are absent the error names the first. For
      // example, with both cl_custom_layout and tv_wish_type gone, the message reports
      // cl_custom_layout.
      id = R.id.cl_custom_layout;
      // findChildViewById is generic over the assigned type, so a view found under this id but of
      // another class throws ClassCastException here instead of reaching the null check.
      androidx.constraintlayout.widget.ConstraintLayout clCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCustomLayout == null) {
        break missingId;
      }

      id = R.id.cl_make_wish;
      androidx.constraintlayout.widget.ConstraintLayout clMakeWish = ViewBindings.findChildViewById(rootView, id);
      if (clMakeWish == null) {
        break missingId;
      }

      id = R.id.cl_normal_layout;
      androidx.constraintlayout.widget.ConstraintLayout clNormalLayout = ViewBindings.findChildViewById(rootView, id);
      if (clNormalLayout == null) {
        break missingId;
      }

      id = R.id.content_parent;
      androidx.constraintlayout.widget.ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.et_temp_text;
      EditText etTempText = ViewBindings.findChildViewById(rootView, id);
      if (etTempText == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_random;
      LinearLayout llRandom = ViewBindings.findChildViewById(rootView, id);
      if (llRandom == null) {
        break missingId;
      }

      // Binding sets neither adapter nor layout manager on either RecyclerView.
      id = R.id.rv_star_recycler;
      RecyclerView rvStarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvStarRecycler == null) {
        break missingId;
      }

      id = R.id.rv_video_recycler;
      RecyclerView rvVideoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoRecycler == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_edit_num;
      TextView tvEditNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNum == null) {
        break missingId;
      }

      id = R.id.tv_more_template;
      TextView tvMoreTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTemplate == null) {
        break missingId;
      }

      id = R.id.tv_more_video;
      TextView tvMoreVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreVideo == null) {
        break missingId;
      }

      id = R.id.tv_random;
      TextView tvRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvRandom == null) {
        break missingId;
      }

      id = R.id.tv_star_amount;
      TextView tvStarAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStarAmount == null) {
        break missingId;
      }

      id = R.id.tv_temp_text;
      TextView tvTempText = ViewBindings.findChildViewById(rootView, id);
      if (tvTempText == null) {
        break missingId;
      }

      id = R.id.tv_wish_type;
      TextView tvWishType = ViewBindings.findChildViewById(rootView, id);
      if (tvWishType == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so every argument honours its @NonNull
      // annotation.
      return new ActivityWishTemplateView2Binding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          clCustomLayout, clMakeWish, clNormalLayout, contentParent, etTempText, ivBg, llRandom,
          rvStarRecycler, rvVideoRecycler, titleView, tvCustom, tvEdit, tvEditNum, tvMoreTemplate,
          tvMoreVideo, tvRandom, tvStarAmount, tvTempText, tvWishType);
    }
    // After a break, id still holds the failed lookup's id. getResourceName gives it in
    // package:type/entry form, such as com.zy.zhuyu:id/tv_wish_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
