/*
 * Binds the activity_video_list_view layout: a ConstraintLayout root with a content container, a
 * close ImageView, a title TextView and an included layout under the id list. The included layout
 * is wrapped in an IncludeRefreshRecyclerViewBinding. Both inflate overloads lead to bind, which
 * resolves the views in a fixed order and throws on the first one that is missing, so an instance
 * always has every field set.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.databinding.IncludeRefreshRecyclerViewBinding;
import com.zy.zhuyu.R;

public final class ActivityVideoListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final ImageView ivClose;

  /**
   * Exposes the included layout through its own binding object, whose root is the view carrying
   * R.id.list.
   */
  @NonNull
  public final IncludeRefreshRecyclerViewBinding list;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so none of the arguments can be null.
   */
  private ActivityVideoListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentParent, @NonNull ImageView ivClose,
      @NonNull IncludeRefreshRecyclerViewBinding list, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.ivClose = ivClose;
    this.list = list;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place getRoot() in a container
    // or activity.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value so that bind receives it.
    // Attaching is done separately, and a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_video_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.content_parent;
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.list;
      // Taken as a plain View and passed to the nested binding, which does its own type checks on
      // the included views.
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // Any failure inside the included layout surfaces from this call, before tv_title has been
      // looked up.
      IncludeRefreshRecyclerViewBinding binding_list = IncludeRefreshRecyclerViewBinding.bind(list);

      id = R.id.tv_title;
      // The lookup is typed, so a non-TextView with this id throws ClassCastException rather than
      // reaching the missing-view message.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast ties this binding to a layout whose root is a ConstraintLayout.
      return new ActivityVideoListViewBinding((ConstraintLayout) rootView, contentParent, ivClose,
          binding_list, tvTitle);
    }
    // Only the first missing id is ever reported. If iv_close and tv_title are both absent, the
    // message names iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
