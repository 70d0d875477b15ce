/*
 * Gives typed access to the activity_my_coupon_list_view layout. The two inflate methods inflate
 * the layout and pass its root to bind; bind then finds content_parent, the included list and
 * title_view in that order, wraps the include in IncludeRefreshRecyclerViewBinding, and builds the
 * instance only if all three exist, otherwise throwing with the first missing id.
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

public final class ActivityMyCouponListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final IncludeRefreshRecyclerViewBinding list;

  @NonNull
  public final TitleSimpleView titleView;

  /**
   * Takes references bind has already checked, so nothing here can fail.
   */
  private ActivityMyCouponListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentParent, @NonNull IncludeRefreshRecyclerViewBinding list,
      @NonNull TitleSimpleView titleView) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.list = list;
    this.titleView = titleView;
  }

  /**
   * Returns the root passed to bind, cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and then calling addView keeps the two steps separate; a true flag
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityMyCouponListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_coupon_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponListViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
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
      // Built as soon as the include is found, before title_view is checked.
      IncludeRefreshRecyclerViewBinding binding_list = IncludeRefreshRecyclerViewBinding.bind(list);

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityMyCouponListViewBinding((ConstraintLayout) rootView, contentParent,
          binding_list, titleView);
    }
    // Example: if content_parent is missing, id still holds R.id.content_parent and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
