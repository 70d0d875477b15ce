/*
 * Binds the fragment_msg_list_view layout: a ConstraintLayout root with a layout included under id
 * list, wrapped in IncludeRefreshRecyclerViewBinding, and a TitleSimpleView under title_view.
 * inflate builds the tree and calls bind. bind resolves list first, then title_view, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class FragmentMsgListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included list layout rather than the view found under that id.
   */
  @NonNull
  public final IncludeRefreshRecyclerViewBinding list;

  @NonNull
  public final TitleSimpleView titleView;

  private FragmentMsgListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeRefreshRecyclerViewBinding list, @NonNull TitleSimpleView titleView) {
    this.rootView = rootView;
    this.list = list;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_msg_list_view, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // Built before title_view is looked up, so if both list and title_view are absent the error
      // names list. An exception from the nested bind skips the missing-id path.
      IncludeRefreshRecyclerViewBinding binding_list = IncludeRefreshRecyclerViewBinding.bind(list);

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a root of another class throws
      // ClassCastException.
      return new FragmentMsgListViewBinding((ConstraintLayout) rootView, binding_list, titleView);
    }
    // Gives the readable package:type/entry name of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
