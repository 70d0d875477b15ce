/*
 * Binds the activity_log_off_view layout to typed fields for its checkbox, scroll view, logo
 * image, title bar, text views and containers. inflate creates the view tree from that layout and
 * passes its root to bind, which searches for eleven child ids in turn. The private constructor
 * runs only when all are found, so every public field is non-null afterward; the first missing id
 * ends the search with a NullPointerException carrying that resource name. getRoot returns the
 * root that bind was given.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

public final class ActivityLogOffViewBinding implements ViewBinding {
  /**
   * Private root, read through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleSimpleView titleView;

  @NonNull
  public final TextView tvLogOffTip;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTipText;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Receives views that bind has already null-checked; four parameters are TextView, so swapping
   * tvLogOffTip, tvOk, tvTipText or tvUserProtocol here or in bind's call would compile and
   * silently mix them up.
   */
  private ActivityLogOffViewBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbProtocol,
      @NonNull ConstraintLayout contentParent, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llProtocol,
      @NonNull ScrollView scrollView, @NonNull TitleSimpleView titleView,
      @NonNull TextView tvLogOffTip, @NonNull TextView tvOk, @NonNull TextView tvTipText,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.contentParent = contentParent;
    this.ivLogo = ivLogo;
    this.llBottomLayout = llBottomLayout;
    this.llProtocol = llProtocol;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.tvLogOffTip = tvLogOffTip;
    this.tvOk = tvOk;
    this.tvTipText = tvTipText;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityLogOffViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the returned view is the layout's root and not
    // parent; attaching is done by the step below.
    View root = inflater.inflate(R.layout.activity_log_off_view, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search covers all descendants of rootView, not only its direct children, but never
   * rootView itself, so the root cannot stand in for a child with a matching id; a match of the
   * wrong class throws ClassCastException at the assignment.
   */
  @NonNull
  public static ActivityLogOffViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    // Order runs from cb_protocol to tv_user_protocol; if both ll_protocol and tv_ok are missing,
    // the message names ll_protocol, because the break leaves at the first null.
    missingId: {
      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.content_parent;
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_log_off_tip;
      TextView tvLogOffTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOffTip == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tip_text;
      TextView tvTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipText == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // A rootView that is not a ConstraintLayout fails at this cast after every lookup has
      // succeeded.
      return new ActivityLogOffViewBinding((ConstraintLayout) rootView, cbProtocol, contentParent,
          ivLogo, llBottomLayout, llProtocol, scrollView, titleView, tvLogOffTip, tvOk, tvTipText,
          tvUserProtocol);
    }
    // Only the break paths reach here; the path that finds everything has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
