/*
 * Binds the dialog_publish_view layout to typed references. These are three text buttons, a body
 * text view, a nested ConstraintLayout and a TitleSimpleView from the common library. Both inflate
 * overloads end in bind, which fails on the first absent id, so a returned binding always holds
 * six non-null children. The fields are final and set only in the private constructor, so
 * rebinding a new tree means calling bind again for a new instance.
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

import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

public final class DialogPublishViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCenter;

  @NonNull
  public final TextView btnOk;

  /**
   * A ConstraintLayout inside the root ConstraintLayout, looked up by id like the other children
   * and distinct from the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final TitleSimpleView titleView;

  @NonNull
  public final TextView tvContent;

  private DialogPublishViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnCenter, @NonNull TextView btnOk,
      @NonNull ConstraintLayout contentParent, @NonNull TitleSimpleView titleView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCenter = btnCenter;
    this.btnOk = btnOk;
    this.contentParent = contentParent;
    this.titleView = titleView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand afterwards, so bind always receives the
    // layout root rather than the parent; attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.dialog_publish_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block label lets any failed lookup jump straight to the error path with id still set to
    // the missing view. The lookups run in the order written, so btn_cancel is checked and
    // reported before btn_center.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_center;
      TextView btnCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.content_parent;
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.title_view;
      // The generic lookup casts to TitleSimpleView on assignment, so a view of another class
      // under title_view fails with ClassCastException rather than the missing-id error.
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogPublishViewBinding((ConstraintLayout) rootView, btnCancel, btnCenter, btnOk,
          contentParent, titleView, tvContent);
    }
    // Only reached by a break, and the message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
