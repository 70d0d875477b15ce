/*
 * Gives typed access to the dialog_video_template_view layout: a ConstraintLayout with ID
 * content_parent, a TitleSimpleView, and an included layout wrapped in its own binding. The
 * inflate overloads feed the inflated root to bind. bind resolves those three in order and only
 * then calls the private constructor, so a returned instance has all fields non-null.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.databinding.IncludeRefreshRecyclerViewBinding;
import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

public final class DialogVideoTemplateViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentParent;

    /**
     * The include's binding object, created in bind from the child whose ID is list.
     */
    @NonNull
    public final IncludeRefreshRecyclerViewBinding list;

    @NonNull
    public final TitleSimpleView titleView;

    private DialogVideoTemplateViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentParent,
            @NonNull IncludeRefreshRecyclerViewBinding list, @NonNull TitleSimpleView titleView) {
        this.rootView = rootView;
        this.contentParent = contentParent;
        this.list = list;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoTemplateViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the returned root is detached and has no layout parameters
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_video_template_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoTemplateViewBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first miss, report its resource name.
        int id;
        // Each break leaves id at the failed lookup and jumps past the return. With content_parent
        // and title_view both absent, the message names content_parent, since it is checked first.
        missingId: {
            id = R.id.content_parent;
            ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
            if (contentParent == null) {
                break missingId;
            }

            id = R.id.list;
            View list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            // The include is bound before title_view is looked up, so an exception from that
            // nested bind leaves title_view unchecked.
            IncludeRefreshRecyclerViewBinding binding_list = IncludeRefreshRecyclerViewBinding.bind(list);

            id = R.id.title_view;
            TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new DialogVideoTemplateViewBinding((ConstraintLayout) rootView, contentParent,
                    binding_list, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
