/*
 * Binds the three required views of the adapter_game_record_item layout, whose root is a
 * LinearLayout, into final fields. The inflate overloads build the tree and hand its root to bind,
 * which checks each child in turn.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.zhuyu.R;

public final class AdapterGameRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private AdapterGameRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTopTitle, @NonNull TextView tvNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llTopTitle = llTopTitle;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGameRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned on its own with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGameRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_game_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGameRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null and breaks out of
    // the block, id still names that view. For example, if ll_top_title and tv_num are found but
    // tv_time is not, id equals R.id.tv_time at the break.
    missingId: {
      id = R.id.ll_top_title;
      LinearLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type throws ClassCastException after all
      // three lookups have passed.
      return new AdapterGameRecordItemBinding((LinearLayout) rootView, llTopTitle, tvNum, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
