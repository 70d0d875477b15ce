/*
 * Binds a ConstraintLayout item whose only required child is a RoundedImageView. Whether reached
 * through inflate or called directly, bind either returns a binding with that image set or throws
 * naming its ID.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.view.RoundImage.RoundedImageView;
import com.zy.zhuyu.R;

public final class AdapterZyPlanetItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCoverImg;

  private AdapterZyPlanetItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCoverImg) {
    this.rootView = rootView;
    this.ivCoverImg = ivCoverImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterZyPlanetItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterZyPlanetItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching follows the flag, and a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_zy_planet_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterZyPlanetItemViewBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the label still routes a miss to the throw below rather than to the
    // constructor.
    missingId: {
      id = R.id.iv_cover_img;
      RoundedImageView ivCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImg == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, and the image is searched for beneath it.
      return new AdapterZyPlanetItemViewBinding((ConstraintLayout) rootView, ivCoverImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
