/*
 * Gives typed access to the five child views of the adapter_msg_list_item_view layout under a
 * ConstraintLayout root: a plain View, a RoundedImageView and three TextViews. The inflate
 * overloads create the tree, and bind checks each ID in order, so an instance exists only when
 * every child is present.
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

import com.zy.commonlib.view.RoundImage.RoundedImageView;
import com.zy.zhuyu.R;

public final class AdapterMsgListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so the layout may use any widget type for iv_is_noread.
   */
  @NonNull
  public final View ivIsNoread;

  /**
   * Holds a RoundedImageView, not a TextView, so TextView methods are not available on it.
   */
  @NonNull
  public final RoundedImageView tvNotifyHeader;

  @NonNull
  public final TextView tvNotifyMsg;

  @NonNull
  public final TextView tvNotifyName;

  @NonNull
  public final TextView tvNotifyTime;

  private AdapterMsgListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivIsNoread, @NonNull RoundedImageView tvNotifyHeader,
      @NonNull TextView tvNotifyMsg, @NonNull TextView tvNotifyName,
      @NonNull TextView tvNotifyTime) {
    this.rootView = rootView;
    this.ivIsNoread = ivIsNoread;
    this.tvNotifyHeader = tvNotifyHeader;
    this.tvNotifyMsg = tvNotifyMsg;
    this.tvNotifyName = tvNotifyName;
    this.tvNotifyTime = tvNotifyTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMsgListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMsgListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; parent only shapes the root's layout params. Attachment
    // happens below through addView when requested.
    View root = inflater.inflate(R.layout.adapter_msg_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMsgListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a break leaves id naming the view that was missing. If
    // tv_notify_msg is absent, the message reports tv_notify_msg even when tv_notify_name and
    // tv_notify_time are also absent, because the checks stop at the first failure.
    missingId: {
      id = R.id.iv_is_noread;
      View ivIsNoread = ViewBindings.findChildViewById(rootView, id);
      if (ivIsNoread == null) {
        break missingId;
      }

      id = R.id.tv_notify_header;
      RoundedImageView tvNotifyHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyHeader == null) {
        break missingId;
      }

      id = R.id.tv_notify_msg;
      TextView tvNotifyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyMsg == null) {
        break missingId;
      }

      id = R.id.tv_notify_name;
      TextView tvNotifyName = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyName == null) {
        break missingId;
      }

      id = R.id.tv_notify_time;
      TextView tvNotifyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTime == null) {
        break missingId;
      }

      return new AdapterMsgListItemViewBinding((ConstraintLayout) rootView, ivIsNoread,
          tvNotifyHeader, tvNotifyMsg, tvNotifyName, tvNotifyTime);
    }
    // getResourceName gives the full package:type/entry name, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
