/*
 * Turns the activity_old_phone_ver_view layout into a typed holder. inflate builds the view tree
 * and passes its root to bind. bind finds seven required child views by id. It either returns one
 * instance holding all of them or throws, naming the first view it could not find.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

public final class ActivityOldPhoneVerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerCode;

  @NonNull
  public final TitleSimpleView titleView;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Private, so instances come only from bind, after each argument has been found non-null.
   */
  private ActivityOldPhoneVerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull ConstraintLayout contentParent,
      @NonNull EditText etPhone, @NonNull EditText etVerCode, @NonNull TitleSimpleView titleView,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contentParent = contentParent;
    this.etPhone = etPhone;
    this.etVerCode = etVerCode;
    this.titleView = titleView;
    this.tvErrorMsg = tvErrorMsg;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldPhoneVerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldPhoneVerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToRoot false, so it can give the root the parent's
    // layout params while attaching is left to the next step. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_old_phone_ver_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldPhoneVerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out to the shared error path below this block. id holds the id being
    // looked up, so after a break it names the first missing view in this order.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and yields null when nothing matches.
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ActivityOldPhoneVerViewBinding((ConstraintLayout) rootView, btnSubmit,
          contentParent, etPhone, etVerCode, titleView, tvErrorMsg, tvGetCode);
    }
    // Example: if btn_submit and content_parent are found but et_phone is not, id is still
    // R.id.et_phone, and the message ends with its package:id/et_phone resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
