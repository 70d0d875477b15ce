/*
 * Wraps the layout_search_star_view layout, whose ConstraintLayout root contains one included
 * section with ID list. bind finds that view and hands it to
 * IncludeRefreshRecyclerViewBinding.bind, so the included layout's views are reached through the
 * nested binding in the list field rather than directly.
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
import com.zy.zhuyu.R;

public final class LayoutSearchStarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built in bind from the child view with ID list.
   */
  @NonNull
  public final IncludeRefreshRecyclerViewBinding list;

  private LayoutSearchStarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeRefreshRecyclerViewBinding list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchStarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchStarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens on the next lines so that bind
    // gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_search_star_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchStarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      // Kept as a plain View because it is only handed on to the nested bind call.
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      IncludeRefreshRecyclerViewBinding binding_list = IncludeRefreshRecyclerViewBinding.bind(list);

      return new LayoutSearchStarViewBinding((ConstraintLayout) rootView, binding_list);
    }
    // Reached only when the list view is absent; the ID is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
