/*
 * Turns the adapter_star_avater_item_view layout into an object holding direct references to its
 * ConstraintLayout root, its two RoundedImageView children and its TextView. Control runs from
 * inflate, which builds the tree, to bind, which resolves each child by id and calls the private
 * constructor only when all three exist. Once built, the fields never change, so lookups happen
 * once per binding rather than on each use.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.view.RoundImage.RoundedImageView;
import com.zy.zhuyu.R;

public final class AdapterStarAvaterItemViewBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is produced by casting whatever view bind receives, so the layout
     * root must stay a ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final RoundedImageView ivAvater;
    public final RoundedImageView ivCheckBg;
    public final TextView tvName;

    private AdapterStarAvaterItemViewBinding(ConstraintLayout rootView, RoundedImageView ivAvater, RoundedImageView ivCheckBg, TextView tvName) {
        this.rootView = rootView;
        this.ivAvater = ivAvater;
        this.ivCheckBg = ivCheckBg;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterStarAvaterItemViewBinding inflate(LayoutInflater inflater) {
        // Convenience overload: there is no container, so no parent layout params are applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static AdapterStarAvaterItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is always given to the inflater as false, so the root is added only by
        // the addView call below, and only when the caller asks. That call needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.adapter_star_avater_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterStarAvaterItemViewBinding bind(View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss. Only one missing id is ever
        // reported, even when several views are absent.
        missingId: {
            id = R.id.iv_avater;
            RoundedImageView ivAvater = ViewBindings.findChildViewById(rootView, id);
            if (ivAvater == null) {
                break missingId;
            }
            id = R.id.iv_check_bg;
            RoundedImageView ivCheckBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckBg == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            return new AdapterStarAvaterItemViewBinding((ConstraintLayout) rootView, ivAvater, ivCheckBg, tvName);
        }
        // Reached only through a break. At that point id still holds the id of the failed lookup,
        // and getResourceName converts it into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
