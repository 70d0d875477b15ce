/*
 * Gives typed access to the views of the activity_invoice_apply_view layout: a LinearLayout
 * content container, a MagicIndicator, a TitleSimpleView and a ViewPager, all under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which requires all four
 * children and throws on the first one it cannot find. Nothing here connects the indicator to the
 * pager.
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
import androidx.viewpager.widget.ViewPager;

import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityInvoiceApplyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this container is a LinearLayout. bind's generic lookup returns whatever view
   * carries content_parent, so a view of another type there fails with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final LinearLayout contentParent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleSimpleView titleView;

  @NonNull
  public final ViewPager viewpager;

  private ActivityInvoiceApplyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentParent, @NonNull MagicIndicator magicIndicator,
      @NonNull TitleSimpleView titleView, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.magicIndicator = magicIndicator;
    this.titleView = titleView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceApplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceApplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoice_apply_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceApplyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.content_parent;
      LinearLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      // This is the second of four checks, run in alphabetical order of id name, which fixes which
      // id the message names if more than one is missing.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityInvoiceApplyViewBinding((ConstraintLayout) rootView, contentParent,
          magicIndicator, titleView, viewpager);
    }
    // Example: a tree without viewpager passes the first three checks and leaves id as
    // R.id.viewpager, so the exception message ends with id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
