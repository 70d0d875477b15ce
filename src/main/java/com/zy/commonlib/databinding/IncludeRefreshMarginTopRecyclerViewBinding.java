/*
 * Gives typed access to the three children of the include_refresh_margin_top_recycler_view layout:
 * an EmptyView, a RecyclerView and a BaseRefreshLayout under a FrameLayout root. inflate produces
 * the tree and passes it to bind. bind finds each child by ID and throws on the first one absent.
 * Otherwise it passes all of them to the private constructor, so each field is non-null once an
 * instance exists.
 */
package com.zy.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.R;
import com.zy.commonlib.base.refresh.BaseRefreshLayout;
import com.zy.commonlib.view.EmptyView;

/**
 * Its fields match those of IncludeRefreshRecyclerViewBinding, but the two classes are unrelated
 * types and each inflates its own layout.
 */
public final class IncludeRefreshMarginTopRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseRefreshLayout refreshLayout;

  private IncludeRefreshMarginTopRecyclerViewBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull BaseRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRefreshMarginTopRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRefreshMarginTopRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_refresh_margin_top_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRefreshMarginTopRecyclerViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The lookup is generic and typed by assignment, so a view under refreshLayout that is not a
      // BaseRefreshLayout surfaces as ClassCastException here rather than as null.
      BaseRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new IncludeRefreshMarginTopRecyclerViewBinding((FrameLayout) rootView, emptyView,
          recyclerView, refreshLayout);
    }
    // id names the lookup that failed, for example R.id.recyclerView when the emptyView check
    // passed but no recyclerView was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
