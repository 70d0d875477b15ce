/*
 * Binds the about-us layout to typed view references. inflate loads the layout and hands its root
 * to bind. bind looks up each required child by id, then either builds an immutable holder or
 * throws, naming the first id it could not find. Callers reach the views through the public final
 * fields and the root through getRoot. The layout root must be a ConstraintLayout, and it is also
 * exposed a second time as parentLayout.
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

import com.zy.zhuyu.R;

public final class ActivityAboutUsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerNumber;

  /**
   * Private, so an instance can only come from inflate or bind, which make sure no argument is
   * null.
   */
  private ActivityAboutUsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentParent, @NonNull ImageView ivClose, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llUserAgreement, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView tvTitle, @NonNull TextView tvVerNumber) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.llFeedback = llFeedback;
    this.llPrivacy = llPrivacy;
    this.llUserAgreement = llUserAgreement;
    this.parentLayout = parentLayout;
    this.tvTitle = tvTitle;
    this.tvVerNumber = tvVerNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate with true would return the parent
    // instead of the layout's own root, and bind needs that root. The parent is still passed so
    // the root gets fitting layout params. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and id is overwritten before each one. If both iv_logo and
    // tv_title are absent, id still holds R.id.iv_logo at the break, so only that one is reported.
    missingId: {
      id = R.id.content_parent;
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_user_agreement;
      LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      // There is no lookup here because parent_layout is the root itself, so this step cannot
      // break and id keeps its earlier value. A root of any other type throws ClassCastException.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ver_number;
      TextView tvVerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVerNumber == null) {
        break missingId;
      }

      return new ActivityAboutUsViewBinding((ConstraintLayout) rootView, contentParent, ivClose,
          ivLogo, llFeedback, llPrivacy, llUserAgreement, parentLayout, tvTitle, tvVerNumber);
    }
    // getResourceName turns the integer id into its package:type/entry form so the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
