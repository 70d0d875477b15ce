/*
 * Keeps typed references to the five child views of the publish dialog layout plus its top
 * ConstraintLayout. Callers get an instance from an inflate method or by calling bind on an
 * existing view; either way bind finds each child by id and builds the object, or throws when one
 * is absent. The fields never change after construction.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

public final class ActivityPublishDialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOne;

  @NonNull
  public final TextView btnTwo;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final TitleSimpleView titleView;

  @NonNull
  public final TextView tvTotalText;

  /**
   * Private, so only bind creates instances, and only after checking that every argument was
   * found.
   */
  private ActivityPublishDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOne, @NonNull TextView btnTwo,
      @NonNull ConstraintLayout contentParent, @NonNull TitleSimpleView titleView,
      @NonNull TextView tvTotalText) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.contentParent = contentParent;
    this.titleView = titleView;
    this.tvTotalText = tvTotalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the returned view is the inflated layout itself, which bind
    // needs; a non-null parent still supplies LayoutParams, and attaching is done afterward when
    // requested.
    View root = inflater.inflate(R.layout.activity_publish_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishDialogViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Since id is updated before each lookup, a break leaves it naming the absent view; if btn_two
    // and title_view are both missing, the break comes at btn_two and title_view is never checked.
    missingId: {
      id = R.id.btn_one;
      TextView btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_two;
      TextView btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.content_parent;
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_total_text;
      TextView tvTotalText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalText == null) {
        break missingId;
      }

      return new ActivityPublishDialogViewBinding((ConstraintLayout) rootView, btnOne, btnTwo,
          contentParent, titleView, tvTotalText);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
