/*
 * Maps the adapter_video_item_detail_view layout onto fourteen typed child references under a
 * ConstraintLayout root. The children are a nested ConstraintLayout, a StyledPlayerView, a
 * FrameLayout, five image views and six text views. inflate creates the tree from the layout and
 * hands it to bind. bind resolves every child by id in a fixed order and calls the private
 * constructor only after all have been found, so a completed binding holds no null field. If any
 * child is missing, binding stops at the first one and throws a NullPointerException whose message
 * carries that child's resource name. The fields are final and public, so callers read them
 * directly and a binding never switches to other views.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zy.commonlib.view.RoundImage.RoundedImageView;
import com.zy.zhuyu.R;

public final class AdapterVideoItemDetailViewBinding implements ViewBinding {

    /**
     * Held privately and exposed by getRoot. It is obtained by casting the view passed to bind, so
     * a layout whose root is not a ConstraintLayout throws ClassCastException there.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout clBottomLayout;
    public final StyledPlayerView exoView;
    /**
     * Looked up as a FrameLayout, so the fl_container entry in this layout must be a FrameLayout
     * or a subclass of it.
     */
    public final FrameLayout flContainer;
    public final ImageView ivFollow;
    public final ImageView ivShare;
    /**
     * A RoundedImageView, unlike the other image fields, which are plain ImageViews; the declared
     * class in the layout must match or extend it.
     */
    public final RoundedImageView ivStarImg;
    public final ImageView ivVideoCover;
    public final ImageView ivVideoPause;
    public final TextView tvCustomWish;
    public final TextView tvDownload;
    public final TextView tvEvlulate;
    public final TextView tvMadeAi;
    public final TextView tvStarName;
    public final TextView tvVideoContent;

    /**
     * Each argument comes from a successful lookup in bind, which is the only caller of this
     * private constructor.
     */
    private AdapterVideoItemDetailViewBinding(ConstraintLayout rootView, ConstraintLayout clBottomLayout, StyledPlayerView exoView, FrameLayout flContainer, ImageView ivFollow, ImageView ivShare, RoundedImageView ivStarImg, ImageView ivVideoCover, ImageView ivVideoPause, TextView tvCustomWish, TextView tvDownload, TextView tvEvlulate, TextView tvMadeAi, TextView tvStarName, TextView tvVideoContent) {
        this.rootView = rootView;
        this.clBottomLayout = clBottomLayout;
        this.exoView = exoView;
        this.flContainer = flContainer;
        this.ivFollow = ivFollow;
        this.ivShare = ivShare;
        this.ivStarImg = ivStarImg;
        this.ivVideoCover = ivVideoCover;
        this.ivVideoPause = ivVideoPause;
        this.tvCustomWish = tvCustomWish;
        this.tvDownload = tvDownload;
        this.tvEvlulate = tvEvlulate;
        this.tvMadeAi = tvMadeAi;
        this.tvStarName = tvStarName;
        this.tvVideoContent = tvVideoContent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterVideoItemDetailViewBinding inflate(LayoutInflater inflater) {
        // No parent is supplied, so the inflated root gets no container layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    public static AdapterVideoItemDetailViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach. The parent serves only to build layout params, and
        // attachment happens only through addView below. That call needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_video_item_detail_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterVideoItemDetailViewBinding bind(View rootView) {
        int id;
        // Fourteen lookups run in field order, and each writes its id before searching. If the
        // first five resolve but iv_star_img does not, the block is left with id set to
        // iv_star_img. The eight later views are never searched, and only iv_star_img is named.
        missingId: {
            id = R.id.cl_bottom_layout;
            ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (clBottomLayout == null) {
                break missingId;
            }
            id = R.id.exo_view;
            // Typed as StyledPlayerView, so exo_view in the layout must be that class or a
            // subclass for the search result to fit this variable.
            StyledPlayerView exoView = ViewBindings.findChildViewById(rootView, id);
            if (exoView == null) {
                break missingId;
            }
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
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
            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }
            id = R.id.tv_evlulate;
            TextView tvEvlulate = ViewBindings.findChildViewById(rootView, id);
            if (tvEvlulate == null) {
                break missingId;
            }
            id = R.id.tv_made_ai;
            TextView tvMadeAi = ViewBindings.findChildViewById(rootView, id);
            if (tvMadeAi == null) {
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
            // This line is reached only when all fourteen lookups returned non-null views. Casting
            // rootView here relies on the layout root being a ConstraintLayout.
            return new AdapterVideoItemDetailViewBinding((ConstraintLayout) rootView, clBottomLayout, exoView, flContainer, ivFollow, ivShare, ivStarImg, ivVideoCover, ivVideoPause, tvCustomWish, tvDownload, tvEvlulate, tvMadeAi, tvStarName, tvVideoContent);
        }
        // getResourceName turns the id left by the failed lookup into its package:type/entry name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
