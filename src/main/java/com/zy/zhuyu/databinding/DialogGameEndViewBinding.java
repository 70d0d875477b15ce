/*
 * Binds the dialog_game_end_view layout, which is a ConstraintLayout root holding two image
 * buttons, three nested ConstraintLayouts, two icons, two count text views and four Guidelines.
 * Inflation and binding share one path: both inflate overloads produce a root and call bind. bind
 * resolves thirteen ids in a fixed order, from btn_more to tv_meteor_num2, and stops at the first
 * one that is missing. Only when every lookup succeeds is the private constructor run, so each
 * public field refers to a view inside the same root tree. The Guidelines are treated like any
 * other child, so a layout that drops one fails to bind.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.zhuyu.R;

public final class DialogGameEndViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnMore is typed as an ImageView, so the btn_more view in the layout must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnOpen;

  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final ConstraintLayout clOpenLayout;

  @NonNull
  public final ConstraintLayout clTopIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  /**
   * Each of the four Guideline fields must resolve for binding to succeed, even though a Guideline
   * draws nothing.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final Guideline line3;

  @NonNull
  public final Guideline line4;

  @NonNull
  public final TextView tvMeteorNum;

  @NonNull
  public final TextView tvMeteorNum2;

  private DialogGameEndViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnMore,
      @NonNull ImageView btnOpen, @NonNull ConstraintLayout clContentLayout,
      @NonNull ConstraintLayout clOpenLayout, @NonNull ConstraintLayout clTopIcon,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIcon2, @NonNull Guideline line,
      @NonNull Guideline line2, @NonNull Guideline line3, @NonNull Guideline line4,
      @NonNull TextView tvMeteorNum, @NonNull TextView tvMeteorNum2) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnOpen = btnOpen;
    this.clContentLayout = clContentLayout;
    this.clOpenLayout = clOpenLayout;
    this.clTopIcon = clTopIcon;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.tvMeteorNum = tvMeteorNum;
    this.tvMeteorNum2 = tvMeteorNum2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameEndViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameEndViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, and the explicit addView below attaches it
    // instead.
    View root = inflater.inflate(R.layout.dialog_game_end_view, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws at addView, because nothing guards the call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameEndViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so at any break id identifies the view that was
    // just not found.
    missingId: {
      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_open;
      ImageView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.cl_content_layout;
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.cl_open_layout;
      ConstraintLayout clOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (clOpenLayout == null) {
        break missingId;
      }

      id = R.id.cl_top_icon;
      ConstraintLayout clTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (clTopIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      // The Guidelines are checked after the icons. If only line3 is missing, btn_more through
      // line2 resolve first, and then the break leaves id as line3.
      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      Guideline line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      Guideline line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      Guideline line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.tv_meteor_num;
      TextView tvMeteorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMeteorNum == null) {
        break missingId;
      }

      id = R.id.tv_meteor_num2;
      TextView tvMeteorNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMeteorNum2 == null) {
        break missingId;
      }

      // The fields are passed in the same order as the lookups, and the root is cast, which
      // requires the layout's top view to be a ConstraintLayout.
      return new DialogGameEndViewBinding((ConstraintLayout) rootView, btnMore, btnOpen,
          clContentLayout, clOpenLayout, clTopIcon, ivIcon, ivIcon2, line, line2, line3, line4,
          tvMeteorNum, tvMeteorNum2);
    }
    // The message is built from the resource name of the failing id. For example, a layout without
    // tv_meteor_num2 passes the other twelve lookups and then reports tv_meteor_num2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
