/*
 * Gives typed access to the double_date_time_scroller_toolbar layout, whose LinearLayout root
 * holds three TextViews. inflate builds the tree and passes the root to bind. bind takes the root
 * itself as the toolbar field, then looks up the three text views by ID before calling the private
 * constructor. If any text view is missing, it throws NullPointerException with that resource's
 * name.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.zhuyu.R;

public final class DoubleDateTimeScrollerToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView; both come from the one root passed to bind.
     */
    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    private DoubleDateTimeScrollerToolbarBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout toolbar, @NonNull TextView tvCancel, @NonNull TextView tvSure,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DoubleDateTimeScrollerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DoubleDateTimeScrollerToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.double_date_time_scroller_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DoubleDateTimeScrollerToolbarBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first miss, report its resource name.
        int id;
        missingId: {
            // The toolbar is the root itself, so it needs no lookup and can never cause a break. A
            // root that is not a LinearLayout throws ClassCastException here, before any text view
            // is searched.
            LinearLayout toolbar = (LinearLayout) rootView;

            // From here each failed lookup breaks with id on the failed view; with tv_cancel and
            // tv_title both absent, tv_cancel is reported.
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DoubleDateTimeScrollerToolbarBinding((LinearLayout) rootView, toolbar,
                    tvCancel, tvSure, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
