/*
 * Binds the recommend-list layout: a title view, a content container and an included list section
 * that gets its own nested binding. inflate builds R.layout.activity_recommend_list_view and
 * passes the root to bind. bind finds each child by ID in order and throws naming the first ID
 * that is absent. The list field is not a view but the binding of the included layout, obtained by
 * handing the found view to IncludeRefreshMarginTopRecyclerViewBinding.bind.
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

import com.zy.commonlib.databinding.IncludeRefreshMarginTopRecyclerViewBinding;
import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

public final class ActivityRecommendListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentParent;

  /**
   * Nested binding for the included layout; reach its views through this object rather than by
   * searching the root.
   */
  @NonNull
  public final IncludeRefreshMarginTopRecyclerViewBinding list;

  @NonNull
  public final TitleSimpleView titleView;

  private ActivityRecommendListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentParent,
      @NonNull IncludeRefreshMarginTopRecyclerViewBinding list,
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
  public static ActivityRecommendListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind expects;
    // attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_recommend_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendListViewBinding bind(@NonNull View rootView) {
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
      // The included view is bound right after it is found and before title_view is checked, so
      // the nested bind runs even when the later lookup fails, and any exception it throws is not
      // caught here.
      IncludeRefreshMarginTopRecyclerViewBinding binding_list = IncludeRefreshMarginTopRecyclerViewBinding.bind(list);

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityRecommendListViewBinding((ConstraintLayout) rootView, contentParent,
          binding_list, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
