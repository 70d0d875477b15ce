/*
 * Binds the fragment_invoice_history_list_view layout: a ConstraintLayout root holding the
 * LinearLayout content_parent and a layout included under id list, which is wrapped in
 * IncludeRefreshRecyclerViewBinding. inflate builds the tree and calls bind. bind finds
 * content_parent, then list, and throws a NullPointerException naming the first id it cannot find.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.databinding.IncludeRefreshRecyclerViewBinding;
import com.zy.zhuyu.R;

public final class FragmentInvoiceHistoryListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentParent;

  /**
   * A nested binding for the included list layout rather than a view, built by
   * IncludeRefreshRecyclerViewBinding.bind inside this class's bind.
   */
  @NonNull
  public final IncludeRefreshRecyclerViewBinding list;

  private FragmentInvoiceHistoryListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentParent, @NonNull IncludeRefreshRecyclerViewBinding list) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceHistoryListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceHistoryListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invoice_history_list_view, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceHistoryListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_parent;
      LinearLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.list;
      // Found as a plain View; the nested bind below gives it its typed wrapper, and any exception
      // it throws leaves this method directly.
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      IncludeRefreshRecyclerViewBinding binding_list = IncludeRefreshRecyclerViewBinding.bind(list);

      // The root is cast to ConstraintLayout here, so a tree with another root class fails with
      // ClassCastException even though both children were found.
      return new FragmentInvoiceHistoryListViewBinding((ConstraintLayout) rootView, contentParent,
          binding_list);
    }
    // id still holds whichever of the two lookups failed, and getResourceName gives its readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
