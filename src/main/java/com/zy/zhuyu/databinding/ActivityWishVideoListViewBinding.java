/*
 * Binds the activity_wish_video_list_view layout: a button, a content container, a title bar and
 * an included list section. The list section has its own binding class. bind finds the include's
 * root by id and delegates to that class, so one call checks both layers. The first missing view
 * ends binding with a NullPointerException.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.databinding.IncludeRefreshMarginTopRecyclerViewBinding;
import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

public final class ActivityWishVideoListViewBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * The button's id is btn_ok, but the field is typed as a TextView.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentParent;

  @NonNull
  public final IncludeRefreshMarginTopRecyclerViewBinding list;

  @NonNull
  public final TitleSimpleView titleView;

  private ActivityWishVideoListViewBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull androidx.constraintlayout.widget.ConstraintLayout contentParent,
      @NonNull IncludeRefreshMarginTopRecyclerViewBinding list,
      @NonNull TitleSimpleView titleView) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.contentParent = contentParent;
    this.list = list;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishVideoListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach off so LayoutParams still come from parent. The root is added by hand
   * only when asked, which needs a non-null parent.
   */
  @NonNull
  public static ActivityWishVideoListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wish_video_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishVideoListViewBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.content_parent;
      androidx.constraintlayout.widget.ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.list;
      // The include's root is taken as a plain View, because its concrete type is checked by the
      // nested binding.
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // The nested bind can throw with its own message for views inside the included layout. In
      // that case the reported id belongs to that layout, not to one in this block.
      IncludeRefreshMarginTopRecyclerViewBinding binding_list = IncludeRefreshMarginTopRecyclerViewBinding.bind(list);

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all four lookups and the nested bind succeed.
      return new ActivityWishVideoListViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          btnOk, contentParent, binding_list, titleView);
    }
    // Names the id from the last failed lookup in this block, for example
    // com.zy.zhuyu:id/title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
