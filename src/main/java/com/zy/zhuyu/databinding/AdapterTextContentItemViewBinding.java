/*
 * Binds the adapter_text_content_item_view layout, whose root is a LinearLayout, to its two
 * TextViews. inflate builds the tree and passes it to bind, which resolves both views by id before
 * constructing the object. A missing view throws a NullPointerException naming it.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.zhuyu.R;

public final class AdapterTextContentItemViewBinding implements ViewBinding {

    /**
     * Typed as LinearLayout; bind casts the given view to that class, so any other root class
     * throws ClassCastException.
     */
    private final LinearLayout rootView;
    public final TextView tvContent;
    public final TextView tvTitle;

    private AdapterTextContentItemViewBinding(LinearLayout rootView, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AdapterTextContentItemViewBinding inflate(LayoutInflater inflater) {
        // Builds the tree with no parent, so no container layout params apply and it is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static AdapterTextContentItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Adding to the parent is done only by the explicit addView when attachToParent is true,
        // and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_text_content_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterTextContentItemViewBinding bind(View rootView) {
        int id;
        // tv_content is checked before tv_title. If both are missing, only tv_content is reported,
        // because the block is left at the first miss.
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Both TextViews are known to be non-null here, so the fields are always set.
            return new AdapterTextContentItemViewBinding((LinearLayout) rootView, tvContent, tvTitle);
        }
        // getResourceName converts the id of the failed lookup into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
