/*
 * Holds direct references to the views of the activity_star_detail_view layout: a ConstraintLayout
 * root and five required children, found once so callers read final fields instead of searching by
 * id. Both inflate overloads end in bind, which either returns a fully populated instance or
 * throws with the name of the first id it could not find.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.view.RoundImage.RoundedImageView;
import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

public final class ActivityStarDetailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final RoundedImageView ivStarBigImg;

  @NonNull
  public final TitleSimpleView titleView;

  @NonNull
  public final TextView tvStartBrief;

  @NonNull
  public final TextView tvStartInfoTxt;

  /**
   * Private, so instances come only from bind, after every view has been found and checked for
   * null.
   */
  private ActivityStarDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentParent, @NonNull RoundedImageView ivStarBigImg,
      @NonNull TitleSimpleView titleView, @NonNull TextView tvStartBrief,
      @NonNull TextView tvStartInfoTxt) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.ivStarBigImg = ivStarBigImg;
    this.titleView = titleView;
    this.tvStartBrief = tvStartBrief;
    this.tvStartInfoTxt = tvStartInfoTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because attaching through it would return the parent
    // instead of the inflated root, and bind needs the root. A parent passed here only supplies
    // layout params. If attachToParent is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_star_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarDetailViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.content_parent;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the variable's type on assignment, so a view that has this id but a different class
      // throws ClassCastException rather than breaking out.
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.iv_star_big_img;
      RoundedImageView ivStarBigImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStarBigImg == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_start_brief;
      TextView tvStartBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBrief == null) {
        break missingId;
      }

      id = R.id.tv_start_info_txt;
      TextView tvStartInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvStartInfoTxt == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, and only after all five lookups have passed.
      return new ActivityStarDetailViewBinding((ConstraintLayout) rootView, contentParent,
          ivStarBigImg, titleView, tvStartBrief, tvStartInfoTxt);
    }
    // Reached only through a break, so id still holds the id that failed, and getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
