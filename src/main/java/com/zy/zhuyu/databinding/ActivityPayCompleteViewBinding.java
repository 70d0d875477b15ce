/*
 * Turns the activity_pay_complete_view layout into a typed holder of its 13 required child views,
 * among them a Guideline. inflate builds the tree and passes its root to bind. bind looks each
 * view up by id and throws on the first absent one; otherwise it builds the instance through the
 * private constructor, and the instance never changes which views it holds.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

public final class ActivityPayCompleteViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActivityLayout;

  @NonNull
  public final ConstraintLayout clNormalLayout;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final ImageView ivShareRed;

  /**
   * A Guideline is a View, so it is looked up and required like the others; removing line2 from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline line2;

  @NonNull
  public final TitleSimpleView titleView;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCompleteBlue;

  @NonNull
  public final TextView tvGetRed;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvPayStatusContent;

  @NonNull
  public final TextView tvPayStatusTitle;

  /**
   * Parameter order must match the call in bind. Several TextView and ConstraintLayout parameters
   * share a type, so a swap would compile and bind the wrong views.
   */
  private ActivityPayCompleteViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActivityLayout, @NonNull ConstraintLayout clNormalLayout,
      @NonNull ConstraintLayout contentParent, @NonNull ImageView ivPayIcon,
      @NonNull ImageView ivShareRed, @NonNull Guideline line2, @NonNull TitleSimpleView titleView,
      @NonNull TextView tvComplete, @NonNull TextView tvCompleteBlue, @NonNull TextView tvGetRed,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvPayStatusContent,
      @NonNull TextView tvPayStatusTitle) {
    this.rootView = rootView;
    this.clActivityLayout = clActivityLayout;
    this.clNormalLayout = clNormalLayout;
    this.contentParent = contentParent;
    this.ivPayIcon = ivPayIcon;
    this.ivShareRed = ivShareRed;
    this.line2 = line2;
    this.titleView = titleView;
    this.tvComplete = tvComplete;
    this.tvCompleteBlue = tvCompleteBlue;
    this.tvGetRed = tvGetRed;
    this.tvOrderDetail = tvOrderDetail;
    this.tvPayStatusContent = tvPayStatusContent;
    this.tvPayStatusTitle = tvPayStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayCompleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayCompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, since attachToRoot is false.
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_pay_complete_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayCompleteViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the first absent view; lookups
    // later in the list are never tried.
    missingId: {
      id = R.id.cl_activity_layout;
      // findChildViewById searches only below rootView, not rootView itself, and returns null if
      // no view has the id.
      ConstraintLayout clActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (clActivityLayout == null) {
        break missingId;
      }

      id = R.id.cl_normal_layout;
      ConstraintLayout clNormalLayout = ViewBindings.findChildViewById(rootView, id);
      if (clNormalLayout == null) {
        break missingId;
      }

      id = R.id.content_parent;
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.iv_pay_icon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.iv_share_red;
      ImageView ivShareRed = ViewBindings.findChildViewById(rootView, id);
      if (ivShareRed == null) {
        break missingId;
      }

      id = R.id.line2;
      // The generic result is cast to Guideline on assignment. A different view class with id
      // line2 throws ClassCastException here rather than the missing-view error.
      Guideline line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_complete_blue;
      TextView tvCompleteBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteBlue == null) {
        break missingId;
      }

      id = R.id.tv_get_red;
      TextView tvGetRed = ViewBindings.findChildViewById(rootView, id);
      if (tvGetRed == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_pay_status_content;
      TextView tvPayStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatusContent == null) {
        break missingId;
      }

      id = R.id.tv_pay_status_title;
      TextView tvPayStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatusTitle == null) {
        break missingId;
      }

      // Reached only after all 13 lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityPayCompleteViewBinding((ConstraintLayout) rootView, clActivityLayout,
          clNormalLayout, contentParent, ivPayIcon, ivShareRed, line2, titleView, tvComplete,
          tvCompleteBlue, tvGetRed, tvOrderDetail, tvPayStatusContent, tvPayStatusTitle);
    }
    // Example: with cl_activity_layout found but cl_normal_layout absent, id is
    // R.id.cl_normal_layout, and the message ends with its package:id/cl_normal_layout resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
