/*
 * Binds the account security layout. inflate loads it and passes the root to bind, which resolves
 * six required children by id and wraps them, with the root, in an immutable holder. The container
 * is a LinearLayout while the root is a ConstraintLayout, and the title bar is a TitleSimpleView
 * from the common library. A lookup that comes back null stops binding and raises a
 * NullPointerException naming that resource.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

public final class ActivityAccountSecurityViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentParent;

  @NonNull
  public final LinearLayout llEditPhone;

  @NonNull
  public final LinearLayout llLogoffAccount;

  @NonNull
  public final TitleSimpleView titleView;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private and only reached from bind, after every argument has been checked for null.
   */
  private ActivityAccountSecurityViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentParent, @NonNull LinearLayout llEditPhone,
      @NonNull LinearLayout llLogoffAccount, @NonNull TitleSimpleView titleView,
      @NonNull TextView tvLogout, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.llEditPhone = llEditPhone;
    this.llLogoffAccount = llLogoffAccount;
    this.titleView = titleView;
    this.tvLogout = tvLogout;
    this.tvPhone = tvPhone;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, the type the root was cast to in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. With attachToParent
    // true the caller must pass a parent, since addView on null throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_security_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks go in field order, from content_parent through tv_phone. Because id is reassigned
    // just before each lookup, a break always carries the id whose lookup failed. For example, if
    // only tv_logout is absent, the message names tv_logout and tv_phone is never looked up.
    missingId: {
      id = R.id.content_parent;
      LinearLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.ll_edit_phone;
      LinearLayout llEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (llEditPhone == null) {
        break missingId;
      }

      id = R.id.ll_logoff_account;
      LinearLayout llLogoffAccount = ViewBindings.findChildViewById(rootView, id);
      if (llLogoffAccount == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityAccountSecurityViewBinding((ConstraintLayout) rootView, contentParent,
          llEditPhone, llLogoffAccount, titleView, tvLogout, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
