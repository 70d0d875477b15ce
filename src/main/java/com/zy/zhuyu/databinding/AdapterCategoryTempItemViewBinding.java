/*
 * Wraps an item layout with a label, a nested ConstraintLayout holding an icon and a second label,
 * and the root itself, in typed fields. The inflate overloads build the tree and pass its root to
 * bind, which finds the four children by ID. It then returns one binding holding them, or throws
 * naming the first missing ID.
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

public final class AdapterCategoryTempItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so clParent and getRoot() refer to one view; changes made
   * through either are seen through both.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivUsed;

  @NonNull
  public final ConstraintLayout llUsed;

  @NonNull
  public final TextView tvTempName;

  @NonNull
  public final TextView tvUsed;

  private AdapterCategoryTempItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivUsed,
      @NonNull ConstraintLayout llUsed, @NonNull TextView tvTempName, @NonNull TextView tvUsed) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivUsed = ivUsed;
    this.llUsed = llUsed;
    this.tvTempName = tvTempName;
    this.tvUsed = tvUsed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCategoryTempItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCategoryTempItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.adapter_category_temp_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCategoryTempItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    missingId: {
      // clParent is not looked up: the root is cast and reused, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException before any child lookup runs.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.iv_used;
      ImageView ivUsed = ViewBindings.findChildViewById(rootView, id);
      if (ivUsed == null) {
        break missingId;
      }

      id = R.id.ll_used;
      // findChildViewById is generic, so the view with ll_used must be a ConstraintLayout or a
      // subclass; any other type throws at this assignment instead of reporting a missing ID.
      ConstraintLayout llUsed = ViewBindings.findChildViewById(rootView, id);
      if (llUsed == null) {
        break missingId;
      }

      id = R.id.tv_temp_name;
      TextView tvTempName = ViewBindings.findChildViewById(rootView, id);
      if (tvTempName == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      return new AdapterCategoryTempItemViewBinding((ConstraintLayout) rootView, clParent, ivUsed,
          llUsed, tvTempName, tvUsed);
    }
    // Only a break gets here, so id names the failed lookup. For example, a missing tv_temp_name
    // is reported even when tv_used is also absent, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
