/*
 * Binds the adapter_video_square_item_view layout, following the same inflate-then-bind path as
 * the other item bindings. bind requires twelve child views and throws naming the first missing
 * id, or else returns a binding holding all of them. Unlike the other item layouts, fl_container
 * is required to be a ConstraintLayout here, and two close views, iv_close and iv_close2, must
 * both exist. No tv_made_ai view is looked up.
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

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zy.commonlib.view.RoundImage.RoundedImageView;
import com.zy.zhuyu.R;

public final class AdapterVideoSquareItemViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from casting the inflated root in bind, after all child lookups
   * have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StyledPlayerView exoView;

  /**
   * Typed as ConstraintLayout, while fl_container is a FrameLayout in the other item bindings, so
   * code shared across these bindings cannot assume one container type for this field.
   */
  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final ImageView ivClose;

  /**
   * A second required close image; bind fails unless both iv_close and iv_close2 are present.
   */
  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RoundedImageView ivStarImg;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPause;

  @NonNull
  public final TextView tvCustomWish;

  @NonNull
  public final TextView tvStarName;

  @NonNull
  public final TextView tvVideoContent;

  /**
   * Private and reached only from bind, which guarantees every argument is non-null; the argument
   * order must match that call exactly.
   */
  private AdapterVideoSquareItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyledPlayerView exoView, @NonNull ConstraintLayout flContainer,
      @NonNull ImageView ivClose, @NonNull ImageView ivClose2, @NonNull ImageView ivFollow,
      @NonNull ImageView ivShare, @NonNull RoundedImageView ivStarImg,
      @NonNull ImageView ivVideoCover, @NonNull ImageView ivVideoPause,
      @NonNull TextView tvCustomWish, @NonNull TextView tvStarName,
      @NonNull TextView tvVideoContent) {
    this.rootView = rootView;
    this.exoView = exoView;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.ivClose2 = ivClose2;
    this.ivFollow = ivFollow;
    this.ivShare = ivShare;
    this.ivStarImg = ivStarImg;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPause = ivVideoPause;
    this.tvCustomWish = tvCustomWish;
    this.tvStarName = tvStarName;
    this.tvVideoContent = tvVideoContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoSquareItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving layout params to whichever container
    // adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoSquareItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params; when attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_video_square_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoSquareItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Lookups go in field order, from exo_view to tv_video_content; the first null breaks here to
    // the throw, so later ids are not checked.
    missingId: {
      id = R.id.exo_view;
      StyledPlayerView exoView = ViewBindings.findChildViewById(rootView, id);
      if (exoView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      // The assignment casts the found view to ConstraintLayout, so a FrameLayout under
      // fl_container in this layout throws ClassCastException rather than breaking to the
      // missing-view path.
      ConstraintLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close2;
      // Checked separately from iv_close; finding one close view does not satisfy the other.
      ImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_star_img;
      RoundedImageView ivStarImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStarImg == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_video_pause;
      ImageView ivVideoPause = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPause == null) {
        break missingId;
      }

      id = R.id.tv_custom_wish;
      TextView tvCustomWish = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomWish == null) {
        break missingId;
      }

      id = R.id.tv_star_name;
      TextView tvStarName = ViewBindings.findChildViewById(rootView, id);
      if (tvStarName == null) {
        break missingId;
      }

      id = R.id.tv_video_content;
      TextView tvVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContent == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a root that is not a ConstraintLayout
      // fails at this cast.
      return new AdapterVideoSquareItemViewBinding((ConstraintLayout) rootView, exoView, flContainer,
          ivClose, ivClose2, ivFollow, ivShare, ivStarImg, ivVideoCover, ivVideoPause, tvCustomWish,
          tvStarName, tvVideoContent);
    }
    // Converts the failing id into its full resource name so the exception identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
