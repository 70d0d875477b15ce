/*
 * Wraps the pop_login_argeen_view layout and exposes only its LinearLayout root, since this
 * binding keeps no child views. inflate creates the layout, and bind wraps whatever root it is
 * given.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zhuyu.R;

public final class PopLoginArgeenViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopLoginArgeenViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoginArgeenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoginArgeenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below when asked, and attaching
    // with a null parent throws.
    View root = inflater.inflate(R.layout.pop_login_argeen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoginArgeenViewBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here would touch a null root, because casting null
    // succeeds. This check rejects it with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a LinearLayout.
    return new PopLoginArgeenViewBinding((LinearLayout) rootView);
  }
}
