/*
 * Wraps a ConstraintLayout item containing three TextViews and exposes them as final fields.
 * inflate creates the layout detached, optionally adds it to the parent, then defers to bind. bind
 * resolves tv_see_num, tv_temp_text and tv_used in that order and returns a binding only when all
 * three exist. Otherwise it throws with the first missing name.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.zhuyu.R;

public final class BannerTempTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSeeNum;

  @NonNull
  public final TextView tvTempText;

  @NonNull
  public final TextView tvUsed;

  private BannerTempTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSeeNum, @NonNull TextView tvTempText, @NonNull TextView tvUsed) {
    this.rootView = rootView;
    this.tvSeeNum = tvSeeNum;
    this.tvTempText = tvTempText;
    this.tvUsed = tvUsed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerTempTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerTempTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the flag check below is the only place
    // the root joins parent, and a true flag there needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_temp_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerTempTextItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing each ID before its search keeps id pointing at the failed lookup when a break
      // happens. For example, if tv_temp_text is absent, tv_used is never searched and the error
      // names tv_temp_text.
      id = R.id.tv_see_num;
      TextView tvSeeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeNum == null) {
        break missingId;
      }

      id = R.id.tv_temp_text;
      TextView tvTempText = ViewBindings.findChildViewById(rootView, id);
      if (tvTempText == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout.
      return new BannerTempTextItemBinding((ConstraintLayout) rootView, tvSeeNum, tvTempText,
          tvUsed);
    }
    // Reports the resource name of the ID left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
