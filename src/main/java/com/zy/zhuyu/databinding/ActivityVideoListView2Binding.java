/*
 * Binds the activity_video_list_view2 layout: a ConstraintLayout root with a content container, an
 * ImageView, a title view and an included layout under the id list, which is wrapped in its own
 * IncludeRefreshRecyclerViewBinding. inflate builds the view tree and, on request, attaches it to
 * a parent before passing the root to bind. bind resolves each view in a fixed order and returns a
 * complete instance, or throws on the first id it cannot find.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.databinding.IncludeRefreshRecyclerViewBinding;
import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

public final class ActivityVideoListView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentParent;

  /**
   * Found like the other children; the binding places no constraint on its position inside the
   * layout.
   */
  @NonNull
  public final ImageView ivBigBottom;

  /**
   * Holds the included layout's binding. Its views are reached through this object, not through
   * fields on this class.
   */
  @NonNull
  public final IncludeRefreshRecyclerViewBinding list;

  @NonNull
  public final TitleSimpleView titleView;

  /**
   * Arguments arrive in the same order as the lookups in bind, and each one has already been
   * checked for null.
   */
  private ActivityVideoListView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentParent, @NonNull ImageView ivBigBottom,
      @NonNull IncludeRefreshRecyclerViewBinding list, @NonNull TitleSimpleView titleView) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.ivBigBottom = ivBigBottom;
    this.list = list;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout's own root. A non-null
    // parent still determines its layout params, and addView attaches it afterwards when
    // requested.
    View root = inflater.inflate(R.layout.activity_video_list_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListView2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.content_parent;
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.iv_big_bottom;
      // A view with this id that is not an ImageView throws ClassCastException on assignment
      // instead of counting as missing.
      ImageView ivBigBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBigBottom == null) {
        break missingId;
      }

      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // The nested bind can throw on its own for views absent from the included layout, and it
      // runs before the title_view check.
      IncludeRefreshRecyclerViewBinding binding_list = IncludeRefreshRecyclerViewBinding.bind(list);

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reaching this line means all four lookups, and the nested bind, succeeded. The root must
      // be a ConstraintLayout or the cast throws.
      return new ActivityVideoListView2Binding((ConstraintLayout) rootView, contentParent,
          ivBigBottom, binding_list, titleView);
    }
    // The message is built from id, the last value assigned before the break, for example the name
    // of iv_big_bottom when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
