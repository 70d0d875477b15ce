/*
 * Binds the dialog_publish_share_view layout to typed references for its ten named children.
 * inflate builds the view tree and hands its root to bind. bind finds each child by id and passes
 * all of them to the private constructor, so an instance exists only when every child was found.
 * The fields are set once and getRoot returns the top ConstraintLayout for the caller to attach or
 * show. A caller may also call bind directly on a tree it inflated itself, provided that tree has
 * the same ids and a ConstraintLayout root.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.zhuyu.R;

public final class DialogPublishShareViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llQqFriend;

  @NonNull
  public final LinearLayout llQqZone;

  @NonNull
  public final LinearLayout llTictok;

  @NonNull
  public final LinearLayout llWechatCircle;

  @NonNull
  public final LinearLayout llWechatFriend;

  @NonNull
  public final LinearLayout llWeibo;

  @NonNull
  public final HorizontalScrollView sclTop;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  private DialogPublishShareViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull LinearLayout llQqFriend, @NonNull LinearLayout llQqZone,
      @NonNull LinearLayout llTictok, @NonNull LinearLayout llWechatCircle,
      @NonNull LinearLayout llWechatFriend, @NonNull LinearLayout llWeibo,
      @NonNull HorizontalScrollView sclTop, @NonNull TextView tvClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llQqFriend = llQqFriend;
    this.llQqZone = llQqZone;
    this.llTictok = llTictok;
    this.llWechatCircle = llWechatCircle;
    this.llWechatFriend = llWechatFriend;
    this.llWeibo = llWeibo;
    this.sclTop = sclTop;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters have nothing to be resolved against, so
    // the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflating with attach true returns the parent rather
    // than the layout root, and bind needs the root; when a parent is given it still supplies
    // layout parameters. If attachToParent is true, parent must be non-null, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.dialog_publish_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishShareViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first child
    // not found. For example, with both tv_close and tv_title absent, only tv_close is reported.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_qq_friend;
      LinearLayout llQqFriend = ViewBindings.findChildViewById(rootView, id);
      if (llQqFriend == null) {
        break missingId;
      }

      id = R.id.ll_qq_zone;
      LinearLayout llQqZone = ViewBindings.findChildViewById(rootView, id);
      if (llQqZone == null) {
        break missingId;
      }

      id = R.id.ll_tictok;
      LinearLayout llTictok = ViewBindings.findChildViewById(rootView, id);
      if (llTictok == null) {
        break missingId;
      }

      id = R.id.ll_wechat_circle;
      LinearLayout llWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (llWechatCircle == null) {
        break missingId;
      }

      id = R.id.ll_wechat_friend;
      LinearLayout llWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (llWechatFriend == null) {
        break missingId;
      }

      id = R.id.ll_weibo;
      LinearLayout llWeibo = ViewBindings.findChildViewById(rootView, id);
      if (llWeibo == null) {
        break missingId;
      }

      id = R.id.scl_top;
      HorizontalScrollView sclTop = ViewBindings.findChildViewById(rootView, id);
      if (sclTop == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogPublishShareViewBinding((ConstraintLayout) rootView, ivBg, llQqFriend,
          llQqZone, llTictok, llWechatCircle, llWechatFriend, llWeibo, sclTop, tvClose, tvTitle);
    }
    // Converts the numeric id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
