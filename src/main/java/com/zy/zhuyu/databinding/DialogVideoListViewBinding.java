/*
 * Gives typed access to the dialog_video_list_view layout: a nested ConstraintLayout, a
 * TitleSimpleView, and an included layout exposed through its own binding object rather than as a
 * plain view. inflate builds the tree and passes its root to bind. bind resolves the children in a
 * fixed order before calling the private constructor. A missing child raises NullPointerException
 * naming its resource.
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

public final class DialogVideoListViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clParentLayout;

    /**
     * Holds the included layout's binding, built in bind from the child with ID list, not that
     * child view itself.
     */
    @NonNull
    public final IncludeRefreshRecyclerViewBinding list;

    @NonNull
    public final TitleSimpleView titleView;

    private DialogVideoListViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clParentLayout,
            @NonNull IncludeRefreshRecyclerViewBinding list, @NonNull TitleSimpleView titleView) {
        this.rootView = rootView;
        this.clParentLayout = clParentLayout;
        this.list = list;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout parameters here; the addView below does the attaching
        // and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_video_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoListViewBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first miss, report its resource name.
        int id;
        missingId: {
            id = R.id.cl_parent_layout;
            ConstraintLayout clParentLayout = ViewBindings.findChildViewById(rootView, id);
            if (clParentLayout == null) {
                break missingId;
            }

            id = R.id.list;
            View list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            // The found child is handed to the included layout's own bind. Any exception that call
            // throws propagates straight out of this method, and title_view is never checked, so
            // the message below never covers problems inside the include.
            IncludeRefreshRecyclerViewBinding binding_list = IncludeRefreshRecyclerViewBinding.bind(list);

            id = R.id.title_view;
            TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new DialogVideoListViewBinding((ConstraintLayout) rootView, clParentLayout,
                    binding_list, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
