/*
 * Wires the adapter_start_video_view layout to typed fields: a StyledPlayerView, a CardView
 * container and three ImageViews under a ConstraintLayout root. A caller either inflates the
 * layout, optionally adding it to a parent, or binds an existing tree. Either path ends in bind,
 * which resolves the five children in a fixed order and builds the object only when every one is
 * present. The references are final, so a binding always points at the same views for its
 * lifetime. A missing view stops construction with a NullPointerException naming its resource.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zy.zhuyu.R;

public final class AdapterStartVideoViewBinding implements ViewBinding {

    /**
     * Exposed through getRoot. bind casts the view it is given, so binding a view whose class is
     * not ConstraintLayout throws ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final StyledPlayerView exoView;
    /**
     * Typed as CardView because bind looks fl_container up as that type; the layout must declare
     * it as a CardView or a subclass.
     */
    public final CardView flContainer;
    public final ImageView ivVideoCover;
    public final ImageView ivVideoPlay;
    public final ImageView ivVideoSound;

    private AdapterStartVideoViewBinding(ConstraintLayout rootView, StyledPlayerView exoView, CardView flContainer, ImageView ivVideoCover, ImageView ivVideoPlay, ImageView ivVideoSound) {
        this.rootView = rootView;
        this.exoView = exoView;
        this.flContainer = flContainer;
        this.ivVideoCover = ivVideoCover;
        this.ivVideoPlay = ivVideoPlay;
        this.ivVideoSound = ivVideoSound;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterStartVideoViewBinding inflate(LayoutInflater inflater) {
        // No parent is supplied, so the root is built without a container's layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    public static AdapterStartVideoViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when present, only supplies layout params here. Adding the root to it is
        // done separately, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_start_video_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterStartVideoViewBinding bind(View rootView) {
        int id;
        // Each step writes its id before searching. If exo_view and fl_container resolve but
        // iv_video_cover is missing, id is left as iv_video_cover, and the two later ids are never
        // searched.
        missingId: {
            id = R.id.exo_view;
            StyledPlayerView exoView = ViewBindings.findChildViewById(rootView, id);
            if (exoView == null) {
                break missingId;
            }
            id = R.id.fl_container;
            CardView flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }
            id = R.id.iv_video_cover;
            ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoCover == null) {
                break missingId;
            }
            id = R.id.iv_video_play;
            ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoPlay == null) {
                break missingId;
            }
            id = R.id.iv_video_sound;
            ImageView ivVideoSound = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoSound == null) {
                break missingId;
            }
            // This line is reached only after all five lookups succeed, so none of the public
            // fields is ever null.
            return new AdapterStartVideoViewBinding((ConstraintLayout) rootView, exoView, flContainer, ivVideoCover, ivVideoPlay, ivVideoSound);
        }
        // getResourceName maps the stored id back to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
