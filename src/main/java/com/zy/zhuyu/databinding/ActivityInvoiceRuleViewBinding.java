/*
 * Binds the activity_invoice_rule_view layout to three typed fields: a ConstraintLayout content
 * area, a title view and a text view under tv_ok. inflate builds the tree and passes its root to
 * bind; bind finds each child by id and constructs the object only when all three exist, otherwise
 * it throws naming the first missing id.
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

public final class ActivityInvoiceRuleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final TitleSimpleView titleView;

  @NonNull
  public final TextView tvOk;

  private ActivityInvoiceRuleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentParent, @NonNull TitleSimpleView titleView,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.titleView = titleView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceRuleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceRuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root instead of parent; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.activity_invoice_rule_view, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceRuleViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    // Lookups run as content_parent, title_view, tv_ok; if title_view is absent, id is
    // R.id.title_view when the break jumps to the throw, and tv_ok is never checked.
    missingId: {
      id = R.id.content_parent;
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Here content_parent is cast to ConstraintLayout, while the invoice edit binding takes the
      // same id as a LinearLayout; each binding expects its own layout's class.
      return new ActivityInvoiceRuleViewBinding((ConstraintLayout) rootView, contentParent,
          titleView, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
