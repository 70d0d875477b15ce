/*
 * Gives typed access to the six children of the adapter_template_video_item layout: a cover
 * ConstraintLayout, two RoundedImageViews, two ImageViews and a TextView, held under a
 * ConstraintLayout root. inflate produces the view tree, and bind checks each child in a fixed
 * order before building the object through the private constructor. Because construction happens
 * only after every lookup succeeds, a finished binding never holds a null field. A missing child
 * aborts binding with a NullPointerException naming it.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.view.RoundImage.RoundedImageView;
import com.zy.zhuyu.R;

public final class AdapterTemplateVideoItemBinding implements ViewBinding {

    /**
     * Returned by getRoot. It comes from the cast in bind, so the layout root must be a
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * A nested ConstraintLayout located by id, separate from the root.
     */
    public final ConstraintLayout clCoverLayout;
    public final RoundedImageView ivBgCheck;
    public final ImageView ivCheck;
    public final ImageView ivPlay;
    public final RoundedImageView ivVideoImg;
    public final TextView tvActivity;

    private AdapterTemplateVideoItemBinding(ConstraintLayout rootView, ConstraintLayout clCoverLayout, RoundedImageView ivBgCheck, ImageView ivCheck, ImageView ivPlay, RoundedImageView ivVideoImg, TextView tvActivity) {
        this.rootView = rootView;
        this.clCoverLayout = clCoverLayout;
        this.ivBgCheck = ivBgCheck;
        this.ivCheck = ivCheck;
        this.ivPlay = ivPlay;
        this.ivVideoImg = ivVideoImg;
        this.tvActivity = tvActivity;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterTemplateVideoItemBinding inflate(LayoutInflater inflater) {
        // Without a parent, no container layout params are generated and the root remains
        // unattached.
        return inflate(inflater, null, false);
    }

    public static AdapterTemplateVideoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent argument only informs layout params. Attachment happens only in the branch
        // below, and that branch requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_template_video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterTemplateVideoItemBinding bind(View rootView) {
        int id;
        // Six lookups in a fixed order. Each writes id first, so the first failure leaves id
        // naming that view. For example, if cl_cover_layout, iv_bg_check and iv_check are found
        // but iv_play is not, the message names iv_play, and iv_video_img and tv_activity are
        // skipped.
        missingId: {
            id = R.id.cl_cover_layout;
            ConstraintLayout clCoverLayout = ViewBindings.findChildViewById(rootView, id);
            if (clCoverLayout == null) {
                break missingId;
            }
            id = R.id.iv_bg_check;
            // Looked up as RoundedImageView, so the layout must declare iv_bg_check with that
            // class or a subclass.
            RoundedImageView ivBgCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivBgCheck == null) {
                break missingId;
            }
            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }
            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }
            id = R.id.iv_video_img;
            RoundedImageView ivVideoImg = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoImg == null) {
                break missingId;
            }
            id = R.id.tv_activity;
            TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvActivity == null) {
                break missingId;
            }
            // All six references are non-null by the time this line runs.
            return new AdapterTemplateVideoItemBinding((ConstraintLayout) rootView, clCoverLayout, ivBgCheck, ivCheck, ivPlay, ivVideoImg, tvActivity);
        }
        // Only the break path reaches here; getResourceName resolves the stored id into the text
        // shown in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
