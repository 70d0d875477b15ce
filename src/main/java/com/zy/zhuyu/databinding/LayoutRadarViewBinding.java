/*
 * Binds the layout_radar_view layout, rooted at a LinearLayout, to fields for five ImageViews, a
 * nested LinearLayout and a TextView. inflate turns the layout into a view tree and hands the root
 * to bind, which can also be called directly on a tree the caller already has. bind looks up the
 * seven children in a fixed order, from iv_point1 to tv_star_name, and stops at the first absent
 * one with an exception that names it. Every field of a returned binding is therefore non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.zhuyu.R;

public final class LayoutRadarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPoint1;

  @NonNull
  public final ImageView ivPoint2;

  @NonNull
  public final ImageView ivPoint3;

  @NonNull
  public final ImageView ivRadarCircle;

  @NonNull
  public final ImageView ivRadarScan;

  @NonNull
  public final LinearLayout llToStar;

  @NonNull
  public final TextView tvStarName;

  private LayoutRadarViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPoint1,
      @NonNull ImageView ivPoint2, @NonNull ImageView ivPoint3, @NonNull ImageView ivRadarCircle,
      @NonNull ImageView ivRadarScan, @NonNull LinearLayout llToStar,
      @NonNull TextView tvStarName) {
    this.rootView = rootView;
    this.ivPoint1 = ivPoint1;
    this.ivPoint2 = ivPoint2;
    this.ivPoint3 = ivPoint3;
    this.ivRadarCircle = ivRadarCircle;
    this.ivRadarScan = ivRadarScan;
    this.llToStar = llToStar;
    this.tvStarName = tvStarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when given, only supplies layout params, and the
    // explicit addView below attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_radar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRadarViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The three point images each have their own id and are found and checked separately; none
      // is derived from another.
      id = R.id.iv_point1;
      ImageView ivPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint1 == null) {
        break missingId;
      }

      id = R.id.iv_point2;
      ImageView ivPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint2 == null) {
        break missingId;
      }

      id = R.id.iv_point3;
      ImageView ivPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint3 == null) {
        break missingId;
      }

      id = R.id.iv_radar_circle;
      ImageView ivRadarCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivRadarCircle == null) {
        break missingId;
      }

      id = R.id.iv_radar_scan;
      ImageView ivRadarScan = ViewBindings.findChildViewById(rootView, id);
      if (ivRadarScan == null) {
        break missingId;
      }

      id = R.id.ll_to_star;
      LinearLayout llToStar = ViewBindings.findChildViewById(rootView, id);
      if (llToStar == null) {
        break missingId;
      }

      id = R.id.tv_star_name;
      TextView tvStarName = ViewBindings.findChildViewById(rootView, id);
      if (tvStarName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, matching the return type of
      // getRoot.
      return new LayoutRadarViewBinding((LinearLayout) rootView, ivPoint1, ivPoint2, ivPoint3,
          ivRadarCircle, ivRadarScan, llToStar, tvStarName);
    }
    // The failing id is still held in id at this point. For example, if iv_radar_scan is absent,
    // the message names it, and ll_to_star and tv_star_name are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
