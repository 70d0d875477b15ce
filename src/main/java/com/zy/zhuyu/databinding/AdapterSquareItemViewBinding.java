/*
 * Binds the adapter_square_item_view layout's five required children, including a nested
 * ConstraintLayout, to final fields. The inflate overloads create the layout and pass its root to
 * bind, which checks each id in order. Either bind returns a fully set binding, or it throws
 * naming the first id that is absent.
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

import com.zy.commonlib.view.RoundImage.RoundedImageView;
import com.zy.zhuyu.R;

/**
 * Created only through bind, so every field is non-null on a returned instance.
 */
public final class AdapterSquareItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clImage is a ConstraintLayout found by id under the root, distinct from rootView even though
   * both share the type.
   */
  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  private AdapterSquareItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull RoundedImageView ivHeader,
      @NonNull RoundedImageView ivImage, @NonNull TextView tvName, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.ivHeader = ivHeader;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSquareItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSquareItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the layout root, not parent, which is the view bind
    // searches.
    View root = inflater.inflate(R.layout.adapter_square_item_view, parent, false);
    // This addView needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSquareItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is updated before every lookup, the break leaves the missing one in it. For
    // example, with cl_image absent, the remaining four ids are never checked.
    missingId: {
      id = R.id.cl_image;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast needs the root itself to be a
      // ConstraintLayout.
      return new AdapterSquareItemViewBinding((ConstraintLayout) rootView, clImage, ivHeader,
          ivImage, tvName, tvText);
    }
    // For instance, a missing tv_name produces a name ending in ":id/tv_name" in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
