/*
 * Gives typed access to the views of the activity_invoice_check_info_view layout: a LinearLayout
 * content container, seven more LinearLayouts, a TitleSimpleView and eleven TextViews, all under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind, which looks up each of
 * these twenty children by id and throws on the first missing one. bind calls the private
 * constructor only when all twenty are found, so every field of a returned binding refers to a
 * view in that tree.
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

public final class ActivityInvoiceCheckInfoViewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout. getRoot returns it, and it is the
   * ancestor of all twenty bound children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and assigned once, in the constructor, so the binding keeps the
   * views it was built from even if the tree changes later.
   */
  @NonNull
  public final LinearLayout contentParent;

  /**
   * The ll fields are LinearLayouts. If the layout gives any of these ids a different view class,
   * the generic lookup in bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout llAddr;

  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final LinearLayout llBankName;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMoreInfo;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPs;

  @NonNull
  public final TitleSimpleView titleView;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInvoiceHeader;

  @NonNull
  public final TextView tvInvoiceMoney;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOpenEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPs;

  /**
   * Takes the root plus twenty children in the same order as the lookups in bind. Many parameters
   * share a type, so a swapped pair of arguments would still type-check.
   */
  private ActivityInvoiceCheckInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentParent, @NonNull LinearLayout llAddr,
      @NonNull LinearLayout llBankCard, @NonNull LinearLayout llBankName,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llMoreInfo,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llPs, @NonNull TitleSimpleView titleView,
      @NonNull TextView tvAddr, @NonNull TextView tvBankCard, @NonNull TextView tvBankName,
      @NonNull TextView tvCode, @NonNull TextView tvEmail, @NonNull TextView tvInvoiceHeader,
      @NonNull TextView tvInvoiceMoney, @NonNull TextView tvOk, @NonNull TextView tvOpenEmail,
      @NonNull TextView tvPhone, @NonNull TextView tvPs) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.llAddr = llAddr;
    this.llBankCard = llBankCard;
    this.llBankName = llBankName;
    this.llEmail = llEmail;
    this.llMoreInfo = llMoreInfo;
    this.llPhone = llPhone;
    this.llPs = llPs;
    this.titleView = titleView;
    this.tvAddr = tvAddr;
    this.tvBankCard = tvBankCard;
    this.tvBankName = tvBankName;
    this.tvCode = tvCode;
    this.tvEmail = tvEmail;
    this.tvInvoiceHeader = tvInvoiceHeader;
    this.tvInvoiceMoney = tvInvoiceMoney;
    this.tvOk = tvOk;
    this.tvOpenEmail = tvOpenEmail;
    this.tvPhone = tvPhone;
    this.tvPs = tvPs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceCheckInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceCheckInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here and the addView below does the attaching, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoice_check_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceCheckInfoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups follow alphabetical order of id name: content_parent, then the ll_ ids,
      // title_view, and the tv_ ids. That order decides which id is reported when several are
      // missing.
      id = R.id.content_parent;
      LinearLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      // Each lookup searches beneath rootView rather than matching rootView itself, so the root's
      // own id never satisfies one of these checks.
      id = R.id.ll_addr;
      LinearLayout llAddr = ViewBindings.findChildViewById(rootView, id);
      if (llAddr == null) {
        break missingId;
      }

      id = R.id.ll_bank_card;
      LinearLayout llBankCard = ViewBindings.findChildViewById(rootView, id);
      if (llBankCard == null) {
        break missingId;
      }

      id = R.id.ll_bank_name;
      LinearLayout llBankName = ViewBindings.findChildViewById(rootView, id);
      if (llBankName == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_more_info;
      LinearLayout llMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfo == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_ps;
      LinearLayout llPs = ViewBindings.findChildViewById(rootView, id);
      if (llPs == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // From here eleven TextViews are looked up; any one that is null ends the block with its id
      // still held in id.
      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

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

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_open_email;
      TextView tvOpenEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_ps;
      TextView tvPs = ViewBindings.findChildViewById(rootView, id);
      if (tvPs == null) {
        break missingId;
      }

      // Reached only after all twenty lookups have returned a view, so every argument is non-null,
      // as the constructor's annotations expect.
      return new ActivityInvoiceCheckInfoViewBinding((ConstraintLayout) rootView, contentParent,
          llAddr, llBankCard, llBankName, llEmail, llMoreInfo, llPhone, llPs, titleView, tvAddr,
          tvBankCard, tvBankName, tvCode, tvEmail, tvInvoiceHeader, tvInvoiceMoney, tvOk,
          tvOpenEmail, tvPhone, tvPs);
    }
    // Example: a tree lacking both ll_email and tv_ok stops at the fifth lookup, ll_email. Only
    // that id appears in the message, through its full resource name ending in id/ll_email.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
