/*
 * Gives typed access to the six child views of the dialog_star_info_view layout. Either inflate
 * overload builds the view tree from that resource and passes its root to bind. bind can also be
 * called on its own for a tree that already exists. bind finds each child by ID in a fixed order
 * and only then calls the private constructor, so an instance exists only with every field set. A
 * missing child raises NullPointerException naming its resource.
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

import com.zy.commonlib.view.RoundImage.RoundedImageView;
import com.zy.zhuyu.R;

public final class DialogStarInfoViewBinding implements ViewBinding {
    /**
     * The root handed to bind, cast to ConstraintLayout; getRoot returns it for display or
     * attaching.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clStarInfoLayout;

    @NonNull
    public final ImageView ivFollow;

    @NonNull
    public final RoundedImageView ivStarImg;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvStarName;

    @NonNull
    public final TextView tvVideoContent;

    private DialogStarInfoViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clStarInfoLayout, @NonNull ImageView ivFollow,
            @NonNull RoundedImageView ivStarImg, @NonNull TextView tvOk,
            @NonNull TextView tvStarName, @NonNull TextView tvVideoContent) {
        this.rootView = rootView;
        this.clStarInfoLayout = clStarInfoLayout;
        this.ivFollow = ivFollow;
        this.ivStarImg = ivStarImg;
        this.tvOk = tvOk;
        this.tvStarName = tvStarName;
        this.tvVideoContent = tvVideoContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStarInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStarInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: a non-null parent only supplies layout parameters for
        // the root, and the addView below does the attaching. Passing attachToParent true with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_star_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStarInfoViewBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first miss, report its resource name.
        int id;
        // A failed check breaks out and skips the return, leaving id on the ID just tried, which
        // the code below reports. Checks run in this order, so if iv_follow and tv_ok are both
        // absent, the message names iv_follow.
        missingId: {
            id = R.id.cl_star_info_layout;
            ConstraintLayout clStarInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (clStarInfoLayout == null) {
                break missingId;
            }

            id = R.id.iv_follow;
            ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivFollow == null) {
                break missingId;
            }

            id = R.id.iv_star_img;
            RoundedImageView ivStarImg = ViewBindings.findChildViewById(rootView, id);
            if (ivStarImg == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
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

            // Reached only when all six lookups succeeded; a root that is not a ConstraintLayout
            // fails here with ClassCastException.
            return new DialogStarInfoViewBinding((ConstraintLayout) rootView, clStarInfoLayout,
                    ivFollow, ivStarImg, tvOk, tvStarName, tvVideoContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
