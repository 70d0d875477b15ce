/*
 * Binds the diamond info layout: two ConstraintLayout sections, a divider view, a TitleSimpleView,
 * many TextViews and an included refreshable list. inflate loads the layout and hands its root to
 * bind. bind resolves fifteen child views by id and wraps them with the root in an immutable
 * holder. The list is an included layout, so bind finds its view and passes it to that layout's
 * own binding; callers reach the list's children through the nested list field. The first lookup
 * that returns null stops binding with a NullPointerException naming that id.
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

import com.zy.commonlib.databinding.IncludeRefreshRecyclerViewBinding;
import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

public final class ActivityDiamondInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final ConstraintLayout contentParent;

  /**
   * Typed as plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View line;

  /**
   * Holds the nested binding for the included list layout rather than its root view; the included
   * root is reached through list.getRoot().
   */
  @NonNull
  public final IncludeRefreshRecyclerViewBinding list;

  @NonNull
  public final ConstraintLayout llTimeLayout;

  @NonNull
  public final TitleSimpleView titleView;

  @NonNull
  public final TextView tvCenterTxt;

  @NonNull
  public final TextView tvConsumeDiamond;

  @NonNull
  public final TextView tvConsumeDiamondUnit;

  @NonNull
  public final TextView tvConsumeTitle;

  @NonNull
  public final TextView tvRechargeDiamond;

  @NonNull
  public final TextView tvRechargeDiamondUnit;

  @NonNull
  public final TextView tvRechargeTitle;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Private, and bind is its only caller, so each of the fifteen children arrives non-null, with
   * list already wrapped.
   */
  private ActivityDiamondInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopLayout, @NonNull ConstraintLayout contentParent,
      @NonNull View line, @NonNull IncludeRefreshRecyclerViewBinding list,
      @NonNull ConstraintLayout llTimeLayout, @NonNull TitleSimpleView titleView,
      @NonNull TextView tvCenterTxt, @NonNull TextView tvConsumeDiamond,
      @NonNull TextView tvConsumeDiamondUnit, @NonNull TextView tvConsumeTitle,
      @NonNull TextView tvRechargeDiamond, @NonNull TextView tvRechargeDiamondUnit,
      @NonNull TextView tvRechargeTitle, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.clTopLayout = clTopLayout;
    this.contentParent = contentParent;
    this.line = line;
    this.list = list;
    this.llTimeLayout = llTimeLayout;
    this.titleView = titleView;
    this.tvCenterTxt = tvCenterTxt;
    this.tvConsumeDiamond = tvConsumeDiamond;
    this.tvConsumeDiamondUnit = tvConsumeDiamondUnit;
    this.tvConsumeTitle = tvConsumeTitle;
    this.tvRechargeDiamond = tvRechargeDiamond;
    this.tvRechargeDiamondUnit = tvRechargeDiamondUnit;
    this.tvRechargeTitle = tvRechargeTitle;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent while
    // still returning the layout root for bind to cast. Attaching happens by hand below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_diamond_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondInfoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, with id set right before each one, so the break reports the
    // first view that is absent. If tv_center_txt and tv_time_end were both missing, only
    // tv_center_txt would be named.
    missingId: {
      id = R.id.cl_top_layout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.content_parent;
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list;
      // Found as plain View; its type matters only to the nested binding it is handed to.
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // The included layout is bound here, in the middle of the sequence, so anything thrown by
      // that call surfaces before ll_time_layout and the later ids are checked.
      IncludeRefreshRecyclerViewBinding binding_list = IncludeRefreshRecyclerViewBinding.bind(list);

      id = R.id.ll_time_layout;
      ConstraintLayout llTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_center_txt;
      TextView tvCenterTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTxt == null) {
        break missingId;
      }

      id = R.id.tv_consume_diamond;
      TextView tvConsumeDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeDiamond == null) {
        break missingId;
      }

      id = R.id.tv_consume_diamond_unit;
      TextView tvConsumeDiamondUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeDiamondUnit == null) {
        break missingId;
      }

      id = R.id.tv_consume_title;
      TextView tvConsumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeTitle == null) {
        break missingId;
      }

      id = R.id.tv_recharge_diamond;
      TextView tvRechargeDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDiamond == null) {
        break missingId;
      }

      id = R.id.tv_recharge_diamond_unit;
      TextView tvRechargeDiamondUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDiamondUnit == null) {
        break missingId;
      }

      id = R.id.tv_recharge_title;
      TextView tvRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new ActivityDiamondInfoViewBinding((ConstraintLayout) rootView, clTopLayout,
          contentParent, line, binding_list, llTimeLayout, titleView, tvCenterTxt, tvConsumeDiamond,
          tvConsumeDiamondUnit, tvConsumeTitle, tvRechargeDiamond, tvRechargeDiamondUnit,
          tvRechargeTitle, tvTimeEnd, tvTimeStart);
    }
    // Builds a readable name for the failed id so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
