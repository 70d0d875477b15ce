/*
 * Wraps an item layout of four text labels in typed fields. The inflate overloads build the tree
 * and pass its root to bind. bind finds each label by ID in a fixed order and returns them as one
 * binding, or throws naming the first one it could not find.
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

import com.zy.zhuyu.R;

public final class AdapterDiamondInfoItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInfoAmount;

  @NonNull
  public final TextView tvInfoName;

  @NonNull
  public final TextView tvInfoTime;

  @NonNull
  public final TextView tvToDetail;

  private AdapterDiamondInfoItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInfoAmount, @NonNull TextView tvInfoName, @NonNull TextView tvInfoTime,
      @NonNull TextView tvToDetail) {
    this.rootView = rootView;
    this.tvInfoAmount = tvInfoAmount;
    this.tvInfoName = tvInfoName;
    this.tvInfoTime = tvInfoTime;
    this.tvToDetail = tvToDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiamondInfoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the XML root's layout_ attributes unapplied, so the caller must give
    // the root layout params when it adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiamondInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below is called on it when
    // attachToParent is true, so it must then be non-null.
    View root = inflater.inflate(R.layout.adapter_diamond_info_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiamondInfoItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.tv_info_amount;
      // The generic lookup casts to TextView at this assignment, so a view of a different type
      // throws a ClassCastException rather than being reported as missing.
      TextView tvInfoAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAmount == null) {
        break missingId;
      }

      id = R.id.tv_info_name;
      TextView tvInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoName == null) {
        break missingId;
      }

      id = R.id.tv_info_time;
      TextView tvInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTime == null) {
        break missingId;
      }

      id = R.id.tv_to_detail;
      TextView tvToDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvToDetail == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout and runs only after all four
      // labels were found.
      return new AdapterDiamondInfoItemViewBinding((ConstraintLayout) rootView, tvInfoAmount,
          tvInfoName, tvInfoTime, tvToDetail);
    }
    // Only a break reaches here, with id holding the failed lookup. For example, a layout lacking
    // tv_info_name reports that ID, and tv_info_time and tv_to_detail are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
