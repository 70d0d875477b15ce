/*
 * Binds the adapter_invoice_order_item_view layout: a ConstraintLayout root with an ImageView, a
 * plain View and four TextViews, held as public final fields. inflate produces the tree, and bind
 * looks up each child by ID. A missing child makes bind fail with a NullPointerException naming
 * it, so an instance has every reference set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.zhuyu.R;

public final class AdapterInvoiceOrderItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so the view under cb_select must be an ImageView or a subclass. A
   * different widget type fails with ClassCastException in bind.
   */
  @NonNull
  public final ImageView cbSelect;

  /**
   * Typed as a plain View, so any widget carrying the top_line ID satisfies the lookup.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderPayType;

  @NonNull
  public final TextView tvOrderSku;

  @NonNull
  public final TextView tvOrderTime;

  private AdapterInvoiceOrderItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbSelect, @NonNull View topLine, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvOrderPayType, @NonNull TextView tvOrderSku,
      @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.topLine = topLine;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderPayType = tvOrderPayType;
    this.tvOrderSku = tvOrderSku;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvoiceOrderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvoiceOrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_invoice_order_item_view, parent, false);
    // Done here rather than by the inflater, because the inflater was told not to attach. With
    // attachToParent true, a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvoiceOrderItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_select;
      ImageView cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_type;
      TextView tvOrderPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayType == null) {
        break missingId;
      }

      id = R.id.tv_order_sku;
      TextView tvOrderSku = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSku == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException only once every child has been found.
      return new AdapterInvoiceOrderItemViewBinding((ConstraintLayout) rootView, cbSelect, topLine,
          tvOrderMoney, tvOrderPayType, tvOrderSku, tvOrderTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
