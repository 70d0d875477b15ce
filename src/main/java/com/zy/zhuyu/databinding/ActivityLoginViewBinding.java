/*
 * Binds the activity_login_view layout to typed fields for its phone and code inputs, protocol
 * checkbox, logo, text views, title bar and two fields typed only as View. inflate builds the tree
 * and passes its root to bind, which looks up fifteen child ids in a fixed order and breaks out at
 * the first one missing. The constructor runs only after all lookups succeed, so every public
 * field is non-null; otherwise bind throws a NullPointerException naming the id that was not
 * found. getRoot gives back the root that bind received.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

public final class ActivityLoginViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are available on it without a further cast.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerCode;

  @NonNull
  public final ImageView ivLogo;

  /**
   * line1 and line2 are typed as plain View, so a view of any class under those ids satisfies the
   * lookup, and only View methods are available on them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TitleSimpleView titleView;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Takes views that bind has already checked; seven parameters are TextView, so the order here
   * and in bind's call must agree or fields would hold the wrong views without any compile error.
   */
  private ActivityLoginViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmit,
      @NonNull CheckBox cbProtocol, @NonNull ConstraintLayout contentParent,
      @NonNull EditText etPhone, @NonNull EditText etVerCode, @NonNull ImageView ivLogo,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llProtocol,
      @NonNull TitleSimpleView titleView, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvGetCode, @NonNull TextView tvPrivacyProtocol,
      @NonNull TextView tvTitle, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbProtocol = cbProtocol;
    this.contentParent = contentParent;
    this.etPhone = etPhone;
    this.etVerCode = etVerCode;
    this.ivLogo = ivLogo;
    this.line1 = line1;
    this.line2 = line2;
    this.llProtocol = llProtocol;
    this.titleView = titleView;
    this.tvErrorMsg = tvErrorMsg;
    this.tvGetCode = tvGetCode;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvTitle = tvTitle;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no container layout params for the root and no attachment; the caller
   * attaches getRoot.
   */
  @NonNull
  public static ActivityLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's root instead of parent, while parent still
    // guides layout params; attaching happens below.
    View root = inflater.inflate(R.layout.activity_login_view, parent, false);
    // parent must not be null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches every descendant of rootView but not rootView itself; a view found under one of these
   * ids but of another class throws ClassCastException at the assignment instead of being reported
   * as missing.
   */
  @NonNull
  public static ActivityLoginViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    // Example: if et_phone is absent, id is R.id.et_phone when the break fires, btn_submit,
    // cb_protocol and content_parent having passed, and the ten later ids are never looked up.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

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

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_ver_code;
      EditText etVerCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerCode == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // This lookup and the next cannot fail on class, because every view is a View; they fail
      // only when the id is absent.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      TextView tvPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though
      // every child was found.
      return new ActivityLoginViewBinding((ConstraintLayout) rootView, btnSubmit, cbProtocol,
          contentParent, etPhone, etVerCode, ivLogo, line1, line2, llProtocol, titleView, tvErrorMsg,
          tvGetCode, tvPrivacyProtocol, tvTitle, tvUserProtocol);
    }
    // Reached only by a break; getResourceName gives the package:type/entry form, so the message
    // ends with the missing id's name, such as id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
