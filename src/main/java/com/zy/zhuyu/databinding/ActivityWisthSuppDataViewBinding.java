/*
 * Gives typed, non-null access to the views of the activity_wisth_supp_data_view layout. That
 * layout's root is a LinearLayout, unlike the ConstraintLayout roots of neighbouring bindings.
 * inflate creates the tree and bind checks six ids in turn. bind returns an instance only when
 * every view is found, and otherwise throws a NullPointerException naming the first missing id.
 * Callers then use getRoot and the public fields.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

public final class ActivityWisthSuppDataViewBinding implements ViewBinding {
  /**
   * A LinearLayout here, so getRoot narrows to LinearLayout, and bind requires this type for its
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  /**
   * content_parent is found among the root's descendants, so it is a separate LinearLayout from
   * rootView.
   */
  @NonNull
  public final LinearLayout contentParent;

  @NonNull
  public final RecyclerView suppDataRecyclerView;

  @NonNull
  public final TitleSimpleView titleView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvWishContent;

  /**
   * Only bind calls this, with every argument already null-checked. Its order must match the call
   * there.
   */
  private ActivityWisthSuppDataViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottomLayout, @NonNull LinearLayout contentParent,
      @NonNull RecyclerView suppDataRecyclerView, @NonNull TitleSimpleView titleView,
      @NonNull TextView tvNext, @NonNull TextView tvWishContent) {
    this.rootView = rootView;
    this.clBottomLayout = clBottomLayout;
    this.contentParent = contentParent;
    this.suppDataRecyclerView = suppDataRecyclerView;
    this.titleView = titleView;
    this.tvNext = tvNext;
    this.tvWishContent = tvWishContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWisthSuppDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWisthSuppDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wisth_supp_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWisthSuppDataViewBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cl_bottom_layout;
      // clBottomLayout is the one ConstraintLayout in this binding, which is why that class is
      // imported by name.
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.content_parent;
      LinearLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.suppDataRecyclerView;
      RecyclerView suppDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suppDataRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_wish_content;
      TextView tvWishContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWishContent == null) {
        break missingId;
      }

      // Reached when all six lookups succeed. Passing a rootView that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityWisthSuppDataViewBinding((LinearLayout) rootView, clBottomLayout,
          contentParent, suppDataRecyclerView, titleView, tvNext, tvWishContent);
    }
    // Turns the failed lookup's id into a name, for example com.zy.zhuyu:id/tv_next when that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
