/*
 * Gives typed access to the views of the activity_exchange_diamond_view layout. Both inflate
 * overloads inflate that layout and pass the new tree to bind, which looks up five required
 * children by id and throws on the first one absent. bind also accepts a tree inflated elsewhere.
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

public final class ActivityExchangeDiamondViewBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout with a different top element
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the private constructor, and only bind calls that
   * constructor, after all five lookups succeed, so no field of a returned binding is null.
   */
  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final EditText etExchange;

  @NonNull
  public final TitleSimpleView titleView;

  @NonNull
  public final TextView tvUseTip;

  private ActivityExchangeDiamondViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnExchange, @NonNull ConstraintLayout contentParent,
      @NonNull EditText etExchange, @NonNull TitleSimpleView titleView,
      @NonNull TextView tvUseTip) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.contentParent = contentParent;
    this.etExchange = etExchange;
    this.titleView = titleView;
    this.tvUseTip = tvUseTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeDiamondViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeDiamondViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params of the parent's type. The inflater is
    // told not to attach, and the addView below does it instead, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_exchange_diamond_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeDiamondViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of name, and that order decides which one is
      // reported when several are missing.
      id = R.id.btn_exchange;
      TextView btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.content_parent;
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.et_exchange;
      EditText etExchange = ViewBindings.findChildViewById(rootView, id);
      if (etExchange == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_use_tip;
      TextView tvUseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTip == null) {
        break missingId;
      }

      return new ActivityExchangeDiamondViewBinding((ConstraintLayout) rootView, btnExchange,
          contentParent, etExchange, titleView, tvUseTip);
    }
    // Example: with et_exchange absent, btn_exchange and content_parent pass. id still holds
    // R.id.et_exchange at the break, and the message ends with its full resource name, ending in
    // id/et_exchange.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
