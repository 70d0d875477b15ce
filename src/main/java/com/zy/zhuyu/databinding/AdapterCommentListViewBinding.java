/*
 * Wraps a comment list item of a rounded avatar and four text labels in typed fields. The inflate
 * overloads build the tree and pass its root to bind. bind finds the five children by ID and
 * returns them as one binding, or throws naming the first missing one.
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
import com.zy.zhuyu.R;

public final class AdapterCommentListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the common library's RoundedImageView, so the view under iv_user_header must be
   * that class or a subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivUserHeader;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private AdapterCommentListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivUserHeader, @NonNull TextView tvCity, @NonNull TextView tvComment,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHeader = ivUserHeader;
    this.tvCity = tvCity;
    this.tvComment = tvComment;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout_ attributes are dropped and the caller provides
    // layout params on attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; if attachToParent is true it must also be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.adapter_comment_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentListViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.iv_user_header;
      // The generic lookup performs an unchecked cast, so a type mismatch surfaces at this
      // assignment as a ClassCastException, not as a missing view.
      RoundedImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root; it runs only after every child lookup has
      // passed.
      return new AdapterCommentListViewBinding((ConstraintLayout) rootView, ivUserHeader, tvCity,
          tvComment, tvTime, tvUserName);
    }
    // Only a break leads here, with id set to the failed lookup. For example, a layout lacking
    // tv_city reports that ID, and tv_comment onward is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
