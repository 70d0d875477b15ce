/*
 * Turns the activity_order_detail_view layout into a typed holder of its 27 required child views.
 * inflate builds the tree from the layout and passes the root to bind. bind looks each view up by
 * id in a fixed order and stops at the first one absent; otherwise it hands all of them to the
 * private constructor. The resulting instance never changes which views it refers to, and getRoot
 * returns the same root that bind received.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.view.RoundImage.RoundedImageView;
import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

public final class ActivityOrderDetailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final FrameLayout flVideoLayout;

  /**
   * Held as RoundedImageView, so the view with id iv_video_cover must be that class or a subclass,
   * or binding fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPause;

  @NonNull
  public final LinearLayout llCouponLayout;

  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final LinearLayout llOrderStatusOne;

  @NonNull
  public final LinearLayout llOrderStatusTwo;

  @NonNull
  public final LinearLayout llPublishLayout;

  @NonNull
  public final TitleSimpleView titleView;

  @NonNull
  public final TextView tvBasicsAmount;

  @NonNull
  public final TextView tvBleContent;

  /**
   * Maps to id tv_btn_1: the digit after the underscore is joined to the name, so tv_btn_1 and
   * tv_btn_2 become tvBtn1 and tvBtn2.
   */
  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvOpenAmount;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatsOne;

  @NonNull
  public final TextView tvOrderStatsTwo;

  @NonNull
  public final TextView tvOrderStatsValueOne;

  @NonNull
  public final TextView tvOrderStatsValueTwo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvVideoContent;

  @NonNull
  public final TextView tvWishType;

  /**
   * Many parameters share the type TextView, so passing two of them in swapped order still
   * compiles but binds each field to the other view. The call in bind must follow this exact
   * order.
   */
  private ActivityOrderDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomLayout, @NonNull ConstraintLayout contentParent,
      @NonNull FrameLayout flVideoLayout, @NonNull RoundedImageView ivVideoCover,
      @NonNull ImageView ivVideoPause, @NonNull LinearLayout llCouponLayout,
      @NonNull LinearLayout llOrderStatus, @NonNull LinearLayout llOrderStatusOne,
      @NonNull LinearLayout llOrderStatusTwo, @NonNull LinearLayout llPublishLayout,
      @NonNull TitleSimpleView titleView, @NonNull TextView tvBasicsAmount,
      @NonNull TextView tvBleContent, @NonNull TextView tvBtn1, @NonNull TextView tvBtn2,
      @NonNull TextView tvContent, @NonNull TextView tvCouponAmount, @NonNull TextView tvOpenAmount,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderStatsOne,
      @NonNull TextView tvOrderStatsTwo, @NonNull TextView tvOrderStatsValueOne,
      @NonNull TextView tvOrderStatsValueTwo, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvVideoContent,
      @NonNull TextView tvWishType) {
    // Every field is final, so a binding can't be pointed at a new view tree; inflating or binding
    // again yields a new instance.
    this.rootView = rootView;
    this.clBottomLayout = clBottomLayout;
    this.contentParent = contentParent;
    this.flVideoLayout = flVideoLayout;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPause = ivVideoPause;
    this.llCouponLayout = llCouponLayout;
    this.llOrderStatus = llOrderStatus;
    this.llOrderStatusOne = llOrderStatusOne;
    this.llOrderStatusTwo = llOrderStatusTwo;
    this.llPublishLayout = llPublishLayout;
    this.titleView = titleView;
    this.tvBasicsAmount = tvBasicsAmount;
    this.tvBleContent = tvBleContent;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvContent = tvContent;
    this.tvCouponAmount = tvCouponAmount;
    this.tvOpenAmount = tvOpenAmount;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatsOne = tvOrderStatsOne;
    this.tvOrderStatsTwo = tvOrderStatsTwo;
    this.tvOrderStatsValueOne = tvOrderStatsValueOne;
    this.tvOrderStatsValueTwo = tvOrderStatsValueTwo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTotalAmount = tvTotalAmount;
    this.tvVideoContent = tvVideoContent;
    this.tvWishType = tvWishType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against a
    // container. The root is attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // here. Attaching happens in the next step, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_order_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks to the shared throw after this block. id always holds the id
    // currently being looked up, so the message names the first absent view in this order, and
    // later absent views go unreported.
    missingId: {
      id = R.id.cl_bottom_layout;
      // findChildViewById searches rootView's children and their descendants, not rootView itself,
      // and returns null when no view carries the id. Its generic result is cast to the declared
      // type on assignment.
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.content_parent;
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.fl_video_layout;
      FrameLayout flVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (flVideoLayout == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      RoundedImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_video_pause;
      ImageView ivVideoPause = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPause == null) {
        break missingId;
      }

      id = R.id.ll_coupon_layout;
      LinearLayout llCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCouponLayout == null) {
        break missingId;
      }

      id = R.id.ll_order_status;
      LinearLayout llOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStatus == null) {
        break missingId;
      }

      id = R.id.ll_order_status_one;
      LinearLayout llOrderStatusOne = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStatusOne == null) {
        break missingId;
      }

      id = R.id.ll_order_status_two;
      LinearLayout llOrderStatusTwo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStatusTwo == null) {
        break missingId;
      }

      id = R.id.ll_publish_layout;
      LinearLayout llPublishLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPublishLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_basics_amount;
      TextView tvBasicsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicsAmount == null) {
        break missingId;
      }

      id = R.id.tv_ble_content;
      TextView tvBleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBleContent == null) {
        break missingId;
      }

      // Lookups don't depend on each other, so their order only decides which absent view is
      // reported first. Adding a view means a new step here, plus a parameter and a field.
      id = R.id.tv_btn_1;
      TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_2;
      TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_open_amount;
      TextView tvOpenAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_stats_one;
      TextView tvOrderStatsOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatsOne == null) {
        break missingId;
      }

      id = R.id.tv_order_stats_two;
      TextView tvOrderStatsTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatsTwo == null) {
        break missingId;
      }

      id = R.id.tv_order_stats_value_one;
      TextView tvOrderStatsValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatsValueOne == null) {
        break missingId;
      }

      id = R.id.tv_order_stats_value_two;
      TextView tvOrderStatsValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatsValueTwo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_video_content;
      TextView tvVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContent == null) {
        break missingId;
      }

      // tv_wish_type is the last lookup; only once it passes is the instance built, so a missing
      // view never yields a partly filled binding.
      id = R.id.tv_wish_type;
      TextView tvWishType = ViewBindings.findChildViewById(rootView, id);
      if (tvWishType == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityOrderDetailViewBinding((ConstraintLayout) rootView, clBottomLayout,
          contentParent, flVideoLayout, ivVideoCover, ivVideoPause, llCouponLayout, llOrderStatus,
          llOrderStatusOne, llOrderStatusTwo, llPublishLayout, titleView, tvBasicsAmount,
          tvBleContent, tvBtn1, tvBtn2, tvContent, tvCouponAmount, tvOpenAmount, tvOrderNumber,
          tvOrderStatsOne, tvOrderStatsTwo, tvOrderStatsValueOne, tvOrderStatsValueTwo,
          tvOrderStatus, tvTotalAmount, tvVideoContent, tvWishType);
    }
    // Example: if every view up to ll_publish_layout is found but title_view is not, id still
    // equals R.id.title_view. getResourceName turns it into a package:id/title_view name, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing layout view as that type rather
    // than as a resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
