/*
 * Gives typed access to the views of the activity_feedback_view layout: an edit field, a recycler
 * view, an image view, a linear layout, a constraint layout and eight text views, all under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which finds all thirteen
 * children by id in a fixed order and throws on the first missing one. A returned binding
 * therefore always holds every view.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.zhuyu.R;

public final class ActivityFeedbackViewBinding implements ViewBinding {
  /**
   * This is the view bind was given, cast to ConstraintLayout; any other root type makes bind
   * throw ClassCastException before a binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All thirteen public fields are final and are set only by the private constructor, which bind
   * calls after every lookup has returned a view.
   */
  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final EditText etContent;

  /**
   * Its id, imgRecyclerView, is already in camel case, so the field name equals the id, unlike the
   * snake-case ids behind the other fields.
   */
  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvFeedContent;

  @NonNull
  public final TextView tvFeedType;

  @NonNull
  public final TextView tvPhoneTxt;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  private ActivityFeedbackViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentParent, @NonNull EditText etContent,
      @NonNull RecyclerView imgRecyclerView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llType, @NonNull TextView tvFeedContent, @NonNull TextView tvFeedType,
      @NonNull TextView tvPhoneTxt, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull TextView tvType1, @NonNull TextView tvType2, @NonNull TextView tvType3) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.etContent = etContent;
    this.imgRecyclerView = imgRecyclerView;
    this.ivClose = ivClose;
    this.llType = llType;
    this.tvFeedContent = tvFeedContent;
    this.tvFeedType = tvFeedType;
    this.tvPhoneTxt = tvPhoneTxt;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params from,
    // so they are ignored at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the root
    // itself, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_feedback_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Children are looked up beneath rootView in alphabetical order of id name, so when several
      // are absent the earliest name is reported.
      id = R.id.content_parent;
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.imgRecyclerView;
      RecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_feed_content;
      TextView tvFeedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedContent == null) {
        break missingId;
      }

      id = R.id.tv_feed_type;
      TextView tvFeedType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedType == null) {
        break missingId;
      }

      id = R.id.tv_phone_txt;
      TextView tvPhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTxt == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type_2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type_3;
      TextView tvType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. The eight TextViews share one
      // type, so a swap between them would still type-check.
      return new ActivityFeedbackViewBinding((ConstraintLayout) rootView, contentParent, etContent,
          imgRecyclerView, ivClose, llType, tvFeedContent, tvFeedType, tvPhoneTxt, tvSubmit, tvTitle,
          tvType1, tvType2, tvType3);
    }
    // Example: if only tv_submit is missing, the first eight lookups pass and id is R.id.tv_submit
    // at the break. getResourceName then gives its full name, ending in id/tv_submit, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
