/*
 * Gives typed access to the fragment_invoice_list_view layout: a ConstraintLayout root with an
 * ImageView cb_all, a ConstraintLayout cl_make_wish, a LinearLayout content_parent, five
 * TextViews, and a layout included under id list, wrapped in IncludeRefreshRecyclerViewBinding.
 * inflate builds the tree and hands the root to bind. bind looks up the ids in a fixed order and
 * stops at the first absent one with a NullPointerException naming it, so a returned binding has
 * every field set.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.databinding.IncludeRefreshRecyclerViewBinding;
import com.zy.zhuyu.R;

public final class FragmentInvoiceListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an ImageView, so the binding exposes no checked state for it; any such state lives
   * outside this view.
   */
  @NonNull
  public final ImageView cbAll;

  @NonNull
  public final ConstraintLayout clMakeWish;

  @NonNull
  public final LinearLayout contentParent;

  /**
   * Nested binding for the included list layout, not the included view itself.
   */
  @NonNull
  public final IncludeRefreshRecyclerViewBinding list;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalText;

  @NonNull
  public final TextView tvTotalUnit;

  /**
   * Called only from bind after every lookup succeeds. Six parameters are TextView or
   * ConstraintLayout-typed neighbours, so the argument order must follow this list exactly.
   */
  private FragmentInvoiceListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbAll, @NonNull ConstraintLayout clMakeWish,
      @NonNull LinearLayout contentParent, @NonNull IncludeRefreshRecyclerViewBinding list,
      @NonNull TextView tvAll, @NonNull TextView tvOk, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalText, @NonNull TextView tvTotalUnit) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.clMakeWish = clMakeWish;
    this.contentParent = contentParent;
    this.list = list;
    this.tvAll = tvAll;
    this.tvOk = tvOk;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalText = tvTotalText;
    this.tvTotalUnit = tvTotalUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when attachToParent is true, so root is always the layout's
    // own root; a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.fragment_invoice_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceListViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break carries the missing id out of the block. For
    // example, if cb_all, cl_make_wish and content_parent are found but list is not, id is
    // R.id.list.
    missingId: {
      id = R.id.cb_all;
      // Cast to the declared type at assignment, so a view with this id but another class throws
      // ClassCastException instead of taking the missing-id path.
      ImageView cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.cl_make_wish;
      ConstraintLayout clMakeWish = ViewBindings.findChildViewById(rootView, id);
      if (clMakeWish == null) {
        break missingId;
      }

      id = R.id.content_parent;
      LinearLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // Runs before the TextView lookups, so an exception from the nested bind leaves this method
      // directly and the later ids are not checked.
      IncludeRefreshRecyclerViewBinding binding_list = IncludeRefreshRecyclerViewBinding.bind(list);

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_text;
      TextView tvTotalText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalText == null) {
        break missingId;
      }

      id = R.id.tv_total_unit;
      TextView tvTotalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUnit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all nine lookups, so a root of
      // another class still fails once every child is found.
      return new FragmentInvoiceListViewBinding((ConstraintLayout) rootView, cbAll, clMakeWish,
          contentParent, binding_list, tvAll, tvOk, tvTotalAmount, tvTotalText, tvTotalUnit);
    }
    // getResourceName maps the id left by the failed step to a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
