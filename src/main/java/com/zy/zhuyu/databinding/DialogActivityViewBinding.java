/*
 * Binds a dialog layout rooted in a ConstraintLayout, with two nested ConstraintLayout groups,
 * three images, a RecyclerView and a submit TextView. Callers obtain it through inflate, which
 * creates the views and then calls bind, or through bind on a root they already have. bind looks
 * up the seven children in declaration order. It either constructs the binding with all of them or
 * throws a NullPointerException naming the first missing ID. The fields are final and set once, so
 * the binding stays tied to the one view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.zhuyu.R;

public final class DialogActivityViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvSubmit;

  private DialogActivityViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout clContentLayout,
      @NonNull ImageView ivClose, @NonNull ImageView ivTitleBg, @NonNull ImageView ivTopImg,
      @NonNull RecyclerView recycler, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.clContentLayout = clContentLayout;
    this.ivClose = ivClose;
    this.ivTitleBg = ivTitleBg;
    this.ivTopImg = ivTopImg;
    this.recycler = recycler;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root below lets a given parent supply layout params
    // without attaching, unless the caller asks for it.
    View root = inflater.inflate(R.layout.dialog_activity_view, parent, false);
    // A true flag with a null parent cannot be honoured, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor. For instance, a layout missing recycler
    // passes the first five lookups and stops at the sixth, leaving id equal to R.id.recycler.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_content_layout;
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      // The iv_close ID is also looked up by the video template binding. Each search is scoped to
      // the root passed in, so a match in another view tree is not picked up.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new DialogActivityViewBinding((ConstraintLayout) rootView, bottomLayout, clContentLayout,
          ivClose, ivTitleBg, ivTopImg, recycler, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
