/*
 * Binds the include_reload layout to final fields: a Button, a TextView and the LinearLayout that
 * is the layout's root. inflate creates the tree and hands it to bind, which finds the two
 * children by ID and throws on the first missing one. An instance therefore never holds a null
 * field.
 */
package com.zy.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.R;

public final class IncludeReloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReload;

  /**
   * This is the same object as rootView, exposed under this name as a public field, while rootView
   * stays reachable through getRoot.
   */
  @NonNull
  public final LinearLayout llReloadLayout;

  @NonNull
  public final TextView tvReload;

  private IncludeReloadBinding(@NonNull LinearLayout rootView, @NonNull Button btnReload,
      @NonNull LinearLayout llReloadLayout, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.llReloadLayout = llReloadLayout;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_reload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReloadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.btnReload;
      Button btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      // The root is this view itself, so it is taken by casting rootView instead of by an ID
      // lookup, and no ID check can fail for it.
      LinearLayout llReloadLayout = (LinearLayout) rootView;

      id = R.id.tvReload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      return new IncludeReloadBinding((LinearLayout) rootView, btnReload, llReloadLayout, tvReload);
    }
    // If btnReload is missing, tvReload is never checked, and the message names btnReload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
