/*
 * Binds the adapter_star_avater_item_view2 layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind. bind finds the ivAvater and ivCheckBg images and
 * the tvName text by id and wraps them, together with the ConstraintLayout root, in one immutable
 * object. Callers then read the public fields directly. Binding fails at once with a
 * NullPointerException that names the first required id it cannot find.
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

public final class AdapterStarAvaterItemView2Binding implements ViewBinding {

    /**
     * Reached only through getRoot. bind casts the incoming view to ConstraintLayout, so a root of
     * any other type throws ClassCastException there.
     */
    private final ConstraintLayout rootView;
    public final RoundedImageView ivAvater;
    public final RoundedImageView ivCheckBg;
    public final TextView tvName;

    private AdapterStarAvaterItemView2Binding(ConstraintLayout rootView, RoundedImageView ivAvater, RoundedImageView ivCheckBg, TextView tvName) {
        this.rootView = rootView;
        this.ivAvater = ivAvater;
        this.ivCheckBg = ivCheckBg;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterStarAvaterItemView2Binding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the tree is built without container layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static AdapterStarAvaterItemView2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params can be made for the root; attachment happens
        // solely through the explicit addView below. A true attachToParent with a null parent
        // fails at that call.
        View root = inflater.inflate(R.layout.adapter_star_avater_item_view2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterStarAvaterItemView2Binding bind(View rootView) {
        int id;
        // id is set before each search, so a break leaves it holding the first id that was not
        // found. For example, if iv_avater resolves but iv_check_bg does not, the error names
        // iv_check_bg and tv_name is never looked up.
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
            return new AdapterStarAvaterItemView2Binding((ConstraintLayout) rootView, ivAvater, ivCheckBg, tvName);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
