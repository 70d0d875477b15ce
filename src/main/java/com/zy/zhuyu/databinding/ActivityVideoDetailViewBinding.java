/*
 * Binds the activity_video_detail_view layout, whose root is a ConstraintLayout holding a content
 * container, a title view and an included layout with the id list. The included part is wrapped in
 * its own IncludeRefreshRecyclerViewBinding, so callers reach its views through the list field.
 * inflate only creates the tree and optionally attaches it, then delegates to bind, which resolves
 * each view in turn or throws naming the first missing id.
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

public final class ActivityVideoDetailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentParent;

  /**
   * A nested binding object, not a View: the included layout's views are reached through it, and
   * its root is the view found under R.id.list.
   */
  @NonNull
  public final IncludeRefreshRecyclerViewBinding list;

  @NonNull
  public final TitleSimpleView titleView;

  private ActivityVideoDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentParent, @NonNull IncludeRefreshRecyclerViewBinding list,
      @NonNull TitleSimpleView titleView) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.list = list;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned for binding. A
    // requested attach is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.content_parent;
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.list;
      // Fetched as an untyped View because it is handed on to the included layout's own bind
      // rather than used directly.
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw for views missing inside the included
      // layout. That happens before title_view is checked, so such an error appears even if
      // title_view is also missing.
      IncludeRefreshRecyclerViewBinding binding_list = IncludeRefreshRecyclerViewBinding.bind(list);

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout.
      return new ActivityVideoDetailViewBinding((ConstraintLayout) rootView, contentParent,
          binding_list, titleView);
    }
    // id still holds the last id assigned before the break, so the message names exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
