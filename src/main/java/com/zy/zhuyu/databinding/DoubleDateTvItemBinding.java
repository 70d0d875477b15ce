/*
 * Wraps the double_date_tv_item layout, whose root is itself a TextView with no child views to
 * look up; inflate builds it and bind only checks for null and casts.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zhuyu.R;

import java.util.Objects;

public final class DoubleDateTvItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DoubleDateTvItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleDateTvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleDateTvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true; a null
    // parent with true fails at addView.
    View root = inflater.inflate(R.layout.double_date_tv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleDateTvItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView; a non-null
    // view that is not a TextView fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    return new DoubleDateTvItemBinding((TextView) rootView);
  }
}
