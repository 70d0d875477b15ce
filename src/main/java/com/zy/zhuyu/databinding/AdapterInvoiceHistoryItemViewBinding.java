/*
 * Exposes the seven TextViews of the adapter_invoice_history_item_view layout, whose root is a
 * ConstraintLayout, as final fields. Callers either inflate it through one of the inflate
 * overloads or call bind on an existing tree, and both paths end in bind. bind requires every
 * listed ID to be present under the root and reports the first missing one. The root itself is not
 * exposed as a field and is reached through getRoot.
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

import com.zy.zhuyu.R;

public final class AdapterInvoiceHistoryItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInvoiceHeader;

  @NonNull
  public final TextView tvInvoiceMoney;

  @NonNull
  public final TextView tvInvoiceMoneyTxt;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvInvoiceTime;

  @NonNull
  public final TextView tvInvoiceTimeTxt;

  @NonNull
  public final TextView tvSendEmail;

  private AdapterInvoiceHistoryItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInvoiceHeader, @NonNull TextView tvInvoiceMoney,
      @NonNull TextView tvInvoiceMoneyTxt, @NonNull TextView tvInvoiceStatus,
      @NonNull TextView tvInvoiceTime, @NonNull TextView tvInvoiceTimeTxt,
      @NonNull TextView tvSendEmail) {
    this.rootView = rootView;
    this.tvInvoiceHeader = tvInvoiceHeader;
    this.tvInvoiceMoney = tvInvoiceMoney;
    this.tvInvoiceMoneyTxt = tvInvoiceMoneyTxt;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvInvoiceTime = tvInvoiceTime;
    this.tvInvoiceTimeTxt = tvInvoiceTimeTxt;
    this.tvSendEmail = tvSendEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvoiceHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvoiceHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater can create layout params of the parent's type for the
    // root even though attachment is deferred. If attachToParent is true, parent must not be null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_invoice_history_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvoiceHistoryItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id set
    // to the view that was not found. For example, a tree lacking only tv_send_email fails after
    // six successful lookups, with id equal to R.id.tv_send_email.
    missingId: {
      id = R.id.tv_invoice_header;
      TextView tvInvoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.tv_invoice_money;
      TextView tvInvoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.tv_invoice_money_txt;
      TextView tvInvoiceMoneyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceMoneyTxt == null) {
        break missingId;
      }

      id = R.id.tv_invoice_status;
      TextView tvInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_invoice_time;
      TextView tvInvoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTime == null) {
        break missingId;
      }

      id = R.id.tv_invoice_time_txt;
      TextView tvInvoiceTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTimeTxt == null) {
        break missingId;
      }

      id = R.id.tv_send_email;
      TextView tvSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmail == null) {
        break missingId;
      }

      // Runs only after all seven lookups have succeeded.
      return new AdapterInvoiceHistoryItemViewBinding((ConstraintLayout) rootView, tvInvoiceHeader,
          tvInvoiceMoney, tvInvoiceMoneyTxt, tvInvoiceStatus, tvInvoiceTime, tvInvoiceTimeTxt,
          tvSendEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
