/*
 * Binds the adapter_template_item_view layout: bind finds an inner ConstraintLayout and a TextView
 * by id and stores them with the root. inflate creates the tree and delegates to bind. Missing
 * children stop binding with a NullPointerException that names the first absent id.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.zhuyu.R;

public final class AdapterTemplateItemViewBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    /**
     * A ConstraintLayout nested inside the root, distinct from rootView; it is found by id, not by
     * the root cast.
     */
    public final ConstraintLayout clLayout;
    public final TextView tvTempName;

    private AdapterTemplateItemViewBinding(ConstraintLayout rootView, ConstraintLayout clLayout, TextView tvTempName) {
        this.rootView = rootView;
        this.clLayout = clLayout;
        this.tvTempName = tvTempName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterTemplateItemViewBinding inflate(LayoutInflater inflater) {
        // Calls the full overload with no parent and no attachment, so the root gets no container
        // layout params.
        return inflate(inflater, null, false);
    }

    public static AdapterTemplateItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is handled only by the addView call below, so passing true with a null parent
        // throws there.
        View root = inflater.inflate(R.layout.adapter_template_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterTemplateItemViewBinding bind(View rootView) {
        int id;
        // The id variable tracks the lookup in progress, so leaving the block early reports
        // exactly the view that failed. If cl_layout is missing, tv_temp_name is not checked.
        missingId: {
            id = R.id.cl_layout;
            ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
            if (clLayout == null) {
                break missingId;
            }
            id = R.id.tv_temp_name;
            TextView tvTempName = ViewBindings.findChildViewById(rootView, id);
            if (tvTempName == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout here, which requires the layout's top element
            // to be one.
            return new AdapterTemplateItemViewBinding((ConstraintLayout) rootView, clLayout, tvTempName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name produced by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
