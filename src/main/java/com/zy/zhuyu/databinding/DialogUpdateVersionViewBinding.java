/*
 * Gives typed access to eleven child views of the dialog_update_version_view layout, among them a
 * ScrollView, a SeekBar and several text and image views. Both inflate overloads build the tree
 * from that resource and pass its root to bind. bind can also be used alone on an existing tree.
 * bind looks up every child by ID in a fixed order before calling the private constructor, so each
 * field of a returned instance is non-null. A missing child raises NullPointerException naming its
 * resource.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.zhuyu.R;

public final class DialogUpdateVersionViewBinding implements ViewBinding {
    /**
     * The root given to bind, cast to ConstraintLayout; getRoot returns this object, not any of
     * the nested layouts inside it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContentLayout;

    @NonNull
    public final ConstraintLayout clOptLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final LinearLayout llBottomLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNoUpdate;

    @NonNull
    public final TextView tvTitleVersion;

    @NonNull
    public final TextView tvUpdate;

    /**
     * Private, so bind is the only path to an instance; bind passes eleven already checked
     * children plus the root, which keeps the non-null annotations on the fields true.
     */
    private DialogUpdateVersionViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContentLayout, @NonNull ConstraintLayout clOptLayout,
            @NonNull ImageView ivClose, @NonNull ImageView ivTitle,
            @NonNull LinearLayout llBottomLayout, @NonNull ScrollView scrollView,
            @NonNull SeekBar seekBar, @NonNull TextView tvContent, @NonNull TextView tvNoUpdate,
            @NonNull TextView tvTitleVersion, @NonNull TextView tvUpdate) {
        this.rootView = rootView;
        this.clContentLayout = clContentLayout;
        this.clOptLayout = clOptLayout;
        this.ivClose = ivClose;
        this.ivTitle = ivTitle;
        this.llBottomLayout = llBottomLayout;
        this.scrollView = scrollView;
        this.seekBar = seekBar;
        this.tvContent = tvContent;
        this.tvNoUpdate = tvNoUpdate;
        this.tvTitleVersion = tvTitleVersion;
        this.tvUpdate = tvUpdate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateVersionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to derive the root's layout parameters from,
        // and nothing is attached; the caller adds getRoot() to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateVersionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent only shapes the root's layout parameters, and
        // attaching happens through addView below. Passing attachToParent true needs a non-null
        // parent, or addView throws NullPointerException before bind runs.
        View root = inflater.inflate(R.layout.dialog_update_version_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateVersionViewBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first miss, report its resource name.
        int id;
        // Every failed lookup breaks here with id still set to the ID that failed, and the return
        // is skipped. The eleven checks run in this order, so a layout lacking both seek_bar and
        // tv_update is reported as missing seek_bar, the earlier one.
        missingId: {
            id = R.id.cl_content_layout;
            ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (clContentLayout == null) {
                break missingId;
            }

            id = R.id.cl_opt_layout;
            ConstraintLayout clOptLayout = ViewBindings.findChildViewById(rootView, id);
            if (clOptLayout == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.ll_bottom_layout;
            LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (llBottomLayout == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_no_update;
            TextView tvNoUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvNoUpdate == null) {
                break missingId;
            }

            id = R.id.tv_title_version;
            TextView tvTitleVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleVersion == null) {
                break missingId;
            }

            id = R.id.tv_update;
            TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }

            // Runs only after all eleven lookups passed; the cast requires the layout's root to be
            // a ConstraintLayout and throws ClassCastException otherwise.
            return new DialogUpdateVersionViewBinding((ConstraintLayout) rootView, clContentLayout,
                    clOptLayout, ivClose, ivTitle, llBottomLayout, scrollView, seekBar, tvContent,
                    tvNoUpdate, tvTitleVersion, tvUpdate);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/entry name, so the exception text names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
