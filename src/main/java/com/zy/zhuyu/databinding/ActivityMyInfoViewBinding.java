/*
 * Gives typed, final references to the seventeen child views of the activity_my_info_view layout
 * plus its root. Callers reach bind either through inflate, which builds the layout first, or
 * directly with a root they already hold. bind resolves the ids in a fixed order and stops at the
 * first one it cannot find, throwing with that id's resource name, so an instance exists only when
 * every view is present. Each child is held with its concrete type, including two EditTexts and a
 * RoundedImageView from the common library.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Final with a private constructor, so bind is the only way to get an instance.
 */
public final class ActivityMyInfoViewBinding implements ViewBinding {
  /**
   * Root of the layout; cast to ConstraintLayout in bind only after all seventeen lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final EditText etBrief;

  @NonNull
  public final EditText etNickname;

  /**
   * Typed as the library's RoundedImageView, so the view under iv_header must be that class or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderEdit;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llBrief;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llRegion;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TitleSimpleView titleView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSex;

  /**
   * Plain assignment of references bind has already checked for null.
   */
  private ActivityMyInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentParent, @NonNull EditText etBrief,
      @NonNull EditText etNickname, @NonNull RoundedImageView ivHeader,
      @NonNull ImageView ivHeaderEdit, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llBrief,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llNickname,
      @NonNull LinearLayout llRegion, @NonNull LinearLayout llSex,
      @NonNull TitleSimpleView titleView, @NonNull TextView tvBirthday, @NonNull TextView tvOk,
      @NonNull TextView tvRegion, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.etBrief = etBrief;
    this.etNickname = etNickname;
    this.ivHeader = ivHeader;
    this.ivHeaderEdit = ivHeaderEdit;
    this.llAccount = llAccount;
    this.llBirthday = llBirthday;
    this.llBrief = llBrief;
    this.llContentLayout = llContentLayout;
    this.llNickname = llNickname;
    this.llRegion = llRegion;
    this.llSex = llSex;
    this.titleView = titleView;
    this.tvBirthday = tvBirthday;
    this.tvOk = tvOk;
    this.tvRegion = tvRegion;
    this.tvSex = tvSex;
  }

  /**
   * Returns the root given to bind, the view a caller shows or attaches.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ActivityMyInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root to parent itself, only when asked; parent must be
   * non-null in that case.
   */
  @NonNull
  public static ActivityMyInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_info_view, parent, false);
    if (attachToParent) {
      // The add happens before bind, so if bind throws the root is already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup leaves this labelled block with id set to the id just tried, skipping the
    // constructor.
    missingId: {
      id = R.id.content_parent;
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.et_brief;
      EditText etBrief = ViewBindings.findChildViewById(rootView, id);
      if (etBrief == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      // Example: if iv_header is missing, the three earlier views were found, id is
      // R.id.iv_header, and the thirteen views after it are never searched.
      id = R.id.iv_header;
      RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_edit;
      ImageView ivHeaderEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderEdit == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_brief;
      LinearLayout llBrief = ViewBindings.findChildViewById(rootView, id);
      if (llBrief == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_region;
      LinearLayout llRegion = ViewBindings.findChildViewById(rootView, id);
      if (llRegion == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the argument order must match the
      // constructor's parameter list.
      return new ActivityMyInfoViewBinding((ConstraintLayout) rootView, contentParent, etBrief,
          etNickname, ivHeader, ivHeaderEdit, llAccount, llBirthday, llBrief, llContentLayout,
          llNickname, llRegion, llSex, titleView, tvBirthday, tvOk, tvRegion, tvSex);
    }
    // Converts the failing numeric id into its package:type/entry name, so the message names the
    // view by resource rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
