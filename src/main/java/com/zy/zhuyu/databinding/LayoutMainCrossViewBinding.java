/*
 * Binds the layout_main_cross_view layout, whose root is a LinearLayout, to typed fields for an
 * ImageView, a MagicIndicator, a TextView and a ViewPager. inflate creates the view tree from the
 * layout and hands it to bind, and bind can also be called on its own with an existing tree. bind
 * resolves the children in a fixed order and stops at the first one it cannot find, throwing with
 * that view's resource name. Because of this, a returned binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zy.zhuyu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutMainCrossViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView rather than to a separate child view.
   */
  @NonNull
  public final LinearLayout clBottomLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvTemplateTitle2;

  @NonNull
  public final ViewPager viewpager;

  private LayoutMainCrossViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clBottomLayout, @NonNull ImageView ivClose,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvTemplateTitle2,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.clBottomLayout = clBottomLayout;
    this.ivClose = ivClose;
    this.magicIndicator = magicIndicator;
    this.tvTemplateTitle2 = tvTemplateTitle2;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainCrossViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainCrossViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the root is never attached during inflation
    // and can only be attached through the explicit addView step.
    View root = inflater.inflate(R.layout.layout_main_cross_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainCrossViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // clBottomLayout is not looked up by id. It is the root itself, cast to LinearLayout, so it
      // cannot trigger the missing-view exception and it always equals getRoot().
      LinearLayout clBottomLayout = (LinearLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_template_title2;
      TextView tvTemplateTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateTitle2 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as clBottomLayout.
      return new LayoutMainCrossViewBinding((LinearLayout) rootView, clBottomLayout, ivClose,
          magicIndicator, tvTemplateTitle2, viewpager);
    }
    // id still holds the id of the lookup that failed, because each lookup sets id before it is
    // checked. For example, if iv_close and magic_indicator are found but tv_template_title2 is
    // not, the message names tv_template_title2 and viewpager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
