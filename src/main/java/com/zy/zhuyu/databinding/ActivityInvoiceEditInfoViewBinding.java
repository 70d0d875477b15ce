/*
 * Holds typed references to the views of the activity_invoice_edit_info_view layout, so callers
 * can reach its edit fields, switch, labels and containers without doing their own lookups.
 * Callers get an instance from inflate, which builds the view tree and hands its root to bind, or
 * from bind directly on a tree that already exists. bind looks up each of the twenty required
 * children by id in a fixed order, and the private constructor runs only once all of them are
 * found, so every public field is non-null. A missing child stops the lookup and raises an
 * exception that names that id.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

public final class ActivityInvoiceEditInfoViewBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and read through getRoot; it is the view that bind was given,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup in bind and is final, so it
   * stays tied to the same view for the life of this object.
   */
  @NonNull
  public final LinearLayout contentParent;

  @NonNull
  public final EditText etAddr;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etInvoiceHeader;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPs;

  @NonNull
  public final EditText etTaxNum;

  @NonNull
  public final ImageView ivOpenMoreStatus;

  @NonNull
  public final LinearLayout llMoreInfo;

  @NonNull
  public final LinearLayout llOpenMoreInfo;

  @NonNull
  public final LinearLayout llSendEmail;

  @NonNull
  public final SwitchButton sbSendEmail;

  @NonNull
  public final TitleSimpleView titleView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvHeaderOne;

  @NonNull
  public final TextView tvHeaderTwo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTaxNumStar;

  /**
   * Private, so an instance can only come from bind, which passes views it has already checked for
   * null; the parameter order must match the argument order in bind's return, since many share a
   * type and a swap would still compile.
   */
  private ActivityInvoiceEditInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentParent, @NonNull EditText etAddr, @NonNull EditText etBankCard,
      @NonNull EditText etBankName, @NonNull EditText etEmail, @NonNull EditText etInvoiceHeader,
      @NonNull EditText etPhone, @NonNull EditText etPs, @NonNull EditText etTaxNum,
      @NonNull ImageView ivOpenMoreStatus, @NonNull LinearLayout llMoreInfo,
      @NonNull LinearLayout llOpenMoreInfo, @NonNull LinearLayout llSendEmail,
      @NonNull SwitchButton sbSendEmail, @NonNull TitleSimpleView titleView,
      @NonNull TextView tvAmount, @NonNull TextView tvHeaderOne, @NonNull TextView tvHeaderTwo,
      @NonNull TextView tvOk, @NonNull TextView tvTaxNumStar) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.etAddr = etAddr;
    this.etBankCard = etBankCard;
    this.etBankName = etBankName;
    this.etEmail = etEmail;
    this.etInvoiceHeader = etInvoiceHeader;
    this.etPhone = etPhone;
    this.etPs = etPs;
    this.etTaxNum = etTaxNum;
    this.ivOpenMoreStatus = ivOpenMoreStatus;
    this.llMoreInfo = llMoreInfo;
    this.llOpenMoreInfo = llOpenMoreInfo;
    this.llSendEmail = llSendEmail;
    this.sbSendEmail = sbSendEmail;
    this.titleView = titleView;
    this.tvAmount = tvAmount;
    this.tvHeaderOne = tvHeaderOne;
    this.tvHeaderTwo = tvHeaderTwo;
    this.tvOk = tvOk;
    this.tvTaxNumStar = tvTaxNumStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no layout params from a container and is left unattached;
   * the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityInvoiceEditInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceEditInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root rather
    // than parent, while parent still lets it build suitable layout params; attachment happens
    // below.
    View root = inflater.inflate(R.layout.activity_invoice_edit_info_view, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose descendants carry these ids, including one inflated elsewhere;
   * findChildViewById searches below rootView but not rootView itself, and a view found under an
   * id but of another class throws ClassCastException at the assignment rather than counting as
   * missing.
   */
  @NonNull
  public static ActivityInvoiceEditInfoViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    // Each step stores its id before the lookup, then breaks out of this labelled block on null;
    // control reaches the return only when all twenty were found. Example: if content_parent
    // exists but et_addr does not, id is R.id.et_addr at the break and no later id is tried.
    missingId: {
      id = R.id.content_parent;
      LinearLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.et_addr;
      EditText etAddr = ViewBindings.findChildViewById(rootView, id);
      if (etAddr == null) {
        break missingId;
      }

      id = R.id.et_bank_card;
      EditText etBankCard = ViewBindings.findChildViewById(rootView, id);
      if (etBankCard == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_invoice_header;
      EditText etInvoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_ps;
      EditText etPs = ViewBindings.findChildViewById(rootView, id);
      if (etPs == null) {
        break missingId;
      }

      id = R.id.et_tax_num;
      EditText etTaxNum = ViewBindings.findChildViewById(rootView, id);
      if (etTaxNum == null) {
        break missingId;
      }

      id = R.id.iv_open_more_status;
      ImageView ivOpenMoreStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenMoreStatus == null) {
        break missingId;
      }

      id = R.id.ll_more_info;
      LinearLayout llMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfo == null) {
        break missingId;
      }

      id = R.id.ll_open_more_info;
      LinearLayout llOpenMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOpenMoreInfo == null) {
        break missingId;
      }

      id = R.id.ll_send_email;
      LinearLayout llSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (llSendEmail == null) {
        break missingId;
      }

      id = R.id.sb_send_email;
      SwitchButton sbSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (sbSendEmail == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_header_one;
      TextView tvHeaderOne = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderOne == null) {
        break missingId;
      }

      id = R.id.tv_header_two;
      TextView tvHeaderTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTwo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tax_num_star;
      TextView tvTaxNumStar = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxNumStar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout, even after
      // every child was found.
      return new ActivityInvoiceEditInfoViewBinding((ConstraintLayout) rootView, contentParent,
          etAddr, etBankCard, etBankName, etEmail, etInvoiceHeader, etPhone, etPs, etTaxNum,
          ivOpenMoreStatus, llMoreInfo, llOpenMoreInfo, llSendEmail, sbSendEmail, titleView,
          tvAmount, tvHeaderOne, tvHeaderTwo, tvOk, tvTaxNumStar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the missing view, for example one ending in
    // id/et_addr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
