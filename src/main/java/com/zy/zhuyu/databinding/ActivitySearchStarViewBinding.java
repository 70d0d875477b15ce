/*
 * Binds the search-star layout, whose ConstraintLayout root holds a content container and an
 * included list section. inflate builds R.layout.activity_search_star_view and hands the root to
 * bind. bind finds content_parent, then list, wraps the list view in its own
 * IncludeRefreshRecyclerViewBinding, and returns the binding, or throws with the name of the first
 * ID it could not find.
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

public final class ActivitySearchStarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentParent;

  /**
   * Holds the included layout's binding, not a view; its root is the view found under R.id.list.
   */
  @NonNull
  public final IncludeRefreshRecyclerViewBinding list;

  private ActivitySearchStarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentParent,
      @NonNull IncludeRefreshRecyclerViewBinding list) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchStarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchStarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_star_view, parent, false);
    // Requires a non-null parent when true; the view is added only after inflation so bind still
    // receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchStarViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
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
      IncludeRefreshRecyclerViewBinding binding_list = IncludeRefreshRecyclerViewBinding.bind(list);

      return new ActivitySearchStarViewBinding((ConstraintLayout) rootView, contentParent,
          binding_list);
    }
    // With content_parent absent the message names content_parent even if list is also absent,
    // because lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
