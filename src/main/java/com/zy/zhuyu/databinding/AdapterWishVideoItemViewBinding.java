/*
 * Holds typed references for an item layout with a RoundedImageView, two text views and a nested
 * RecyclerView. inflate creates the layout without attaching it, adds it to the parent only on
 * request, and passes the root to bind. bind fetches the four children in turn and throws a
 * NullPointerException naming the first that is missing, so a returned object always has every
 * field set.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.view.RoundImage.RoundedImageView;
import com.zy.zhuyu.R;

public final class AdapterWishVideoItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivStarAvater;

  @NonNull
  public final TextView tvStarDetail;

  @NonNull
  public final TextView tvStarName;

  /**
   * A list nested inside this item. No adapter or layout manager is set on it here; the user of
   * the binding has to supply them.
   */
  @NonNull
  public final RecyclerView videoRecyclerView;

  private AdapterWishVideoItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivStarAvater, @NonNull TextView tvStarDetail,
      @NonNull TextView tvStarName, @NonNull RecyclerView videoRecyclerView) {
    this.rootView = rootView;
    this.ivStarAvater = ivStarAvater;
    this.tvStarDetail = tvStarDetail;
    this.tvStarName = tvStarName;
    this.videoRecyclerView = videoRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWishVideoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWishVideoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent shape the root's layout
    // params.
    View root = inflater.inflate(R.layout.adapter_wish_video_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWishVideoItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is assigned to id before its lookup, so after a break the code below the block
    // reports the view that failed.
    missingId: {
      id = R.id.iv_star_avater;
      RoundedImageView ivStarAvater = ViewBindings.findChildViewById(rootView, id);
      if (ivStarAvater == null) {
        break missingId;
      }

      id = R.id.tv_star_detail;
      TextView tvStarDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStarDetail == null) {
        break missingId;
      }

      id = R.id.tv_star_name;
      TextView tvStarName = ViewBindings.findChildViewById(rootView, id);
      if (tvStarName == null) {
        break missingId;
      }

      id = R.id.video_recyclerView;
      RecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new AdapterWishVideoItemViewBinding((ConstraintLayout) rootView, ivStarAvater,
          tvStarDetail, tvStarName, videoRecyclerView);
    }
    // Builds the message from the resource name of the missing ID, for example a name ending in
    // id/video_recyclerView when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
