/*
 * Binds the dialog_share_view layout to typed references for sixteen children. They include a
 * background image, a divider, two scroll containers, two text views and ten linear layouts.
 * inflate builds the tree and passes its root to bind. bind looks each child up by id and
 * constructs the binding only when all sixteen are present, throwing on the first absent id. The
 * class keeps only these references; it sets no listeners or content, so behaviour for the share,
 * copy, save and report rows is left to callers.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.zhuyu.R;

public final class DialogShareViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as plain View, so whatever widget class carries the line id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llImgShare;

  @NonNull
  public final LinearLayout llQqFriend;

  @NonNull
  public final LinearLayout llQqZone;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llSavePhoto;

  @NonNull
  public final LinearLayout llTictok;

  @NonNull
  public final LinearLayout llWechatCircle;

  @NonNull
  public final LinearLayout llWechatFriend;

  @NonNull
  public final LinearLayout llWeibo;

  /**
   * A vertical ScrollView alongside the HorizontalScrollView in sclTop. The two ids have different
   * required classes, so swapping their widgets in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final ScrollView sclBottom;

  @NonNull
  public final HorizontalScrollView sclTop;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  private DialogShareViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull View line, @NonNull LinearLayout llCopyLink, @NonNull LinearLayout llImgShare,
      @NonNull LinearLayout llQqFriend, @NonNull LinearLayout llQqZone,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llSavePhoto,
      @NonNull LinearLayout llTictok, @NonNull LinearLayout llWechatCircle,
      @NonNull LinearLayout llWechatFriend, @NonNull LinearLayout llWeibo,
      @NonNull ScrollView sclBottom, @NonNull HorizontalScrollView sclTop,
      @NonNull TextView tvClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.line = line;
    this.llCopyLink = llCopyLink;
    this.llImgShare = llImgShare;
    this.llQqFriend = llQqFriend;
    this.llQqZone = llQqZone;
    this.llReport = llReport;
    this.llSavePhoto = llSavePhoto;
    this.llTictok = llTictok;
    this.llWechatCircle = llWechatCircle;
    this.llWechatFriend = llWechatFriend;
    this.llWeibo = llWeibo;
    this.sclBottom = sclBottom;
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
  public static DialogShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind casts and scans. The
    // explicit addView then attaches it only on request, with parent required to be non-null in
    // that case.
    View root = inflater.inflate(R.layout.dialog_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first child not found.
    // Checks follow the order written: iv_bg first, through tv_title last.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.line;
      // Only presence is checked for this id, since a View variable accepts any class that
      // findChildViewById returns.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_copy_link;
      LinearLayout llCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.ll_img_share;
      LinearLayout llImgShare = ViewBindings.findChildViewById(rootView, id);
      if (llImgShare == null) {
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

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_save_photo;
      LinearLayout llSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llSavePhoto == null) {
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

      id = R.id.scl_bottom;
      ScrollView sclBottom = ViewBindings.findChildViewById(rootView, id);
      if (sclBottom == null) {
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

      // Reached with all sixteen lookups non-null. The root cast throws ClassCastException if bind
      // was given a tree whose root is not a ConstraintLayout.
      return new DialogShareViewBinding((ConstraintLayout) rootView, ivBg, line, llCopyLink,
          llImgShare, llQqFriend, llQqZone, llReport, llSavePhoto, llTictok, llWechatCircle,
          llWechatFriend, llWeibo, sclBottom, sclTop, tvClose, tvTitle);
    }
    // Resolves the id left by the break into its resource name, so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
