/*
 * Gives typed access to a ConstraintLayout item with three images and two text views. Creation
 * always ends in bind, whether through inflate or directly on an existing root. bind checks the
 * five child IDs in the order iv_bir_bg, iv_bir_img, iv_right_arrow, tv_bir_content, tv_bir_title,
 * and stops at the first that is absent. The object is built only when none is missing, so every
 * public field is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.zhuyu.R;

public final class AdapterWishTypeItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. A root of any other type makes the cast in bind fail.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBirBg;

  @NonNull
  public final ImageView ivBirImg;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvBirContent;

  @NonNull
  public final TextView tvBirTitle;

  private AdapterWishTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBirBg, @NonNull ImageView ivBirImg, @NonNull ImageView ivRightArrow,
      @NonNull TextView tvBirContent, @NonNull TextView tvBirTitle) {
    this.rootView = rootView;
    this.ivBirBg = ivBirBg;
    this.ivBirImg = ivBirImg;
    this.ivRightArrow = ivRightArrow;
    this.tvBirContent = tvBirContent;
    this.tvBirTitle = tvBirTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWishTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWishTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_wish_type_item, parent, false);
    // With true, parent must be non-null and receives the root as its last child. With false, the
    // root is returned detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWishTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor call and falls to the throw. For
    // example, a layout lacking iv_right_arrow stops on the third lookup, and the last two are
    // never searched.
    missingId: {
      id = R.id.iv_bir_bg;
      ImageView ivBirBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBirBg == null) {
        break missingId;
      }

      id = R.id.iv_bir_img;
      ImageView ivBirImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBirImg == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_bir_content;
      TextView tvBirContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBirContent == null) {
        break missingId;
      }

      id = R.id.tv_bir_title;
      TextView tvBirTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirTitle == null) {
        break missingId;
      }

      return new AdapterWishTypeItemBinding((ConstraintLayout) rootView, ivBirBg, ivBirImg,
          ivRightArrow, tvBirContent, tvBirTitle);
    }
    // Turns the stored ID into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
