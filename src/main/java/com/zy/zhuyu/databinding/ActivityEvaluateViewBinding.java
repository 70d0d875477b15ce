/*
 * Binds the evaluation layout: an EditText, a RatingBar, three TextViews and a TitleSimpleView
 * inside a LinearLayout container under a ConstraintLayout root. inflate loads the layout and
 * hands its root to bind. bind looks up the seven children by id and returns an immutable holder,
 * or throws a NullPointerException naming the first id it cannot find.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

public final class ActivityEvaluateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentParent;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TitleSimpleView titleView;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvEvaluateTxt;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so a holder exists only after bind has checked every view. The fields then stay fixed
   * for the holder's lifetime.
   */
  private ActivityEvaluateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentParent, @NonNull EditText etContent,
      @NonNull RatingBar ratingBar, @NonNull TitleSimpleView titleView,
      @NonNull TextView tvContentNum, @NonNull TextView tvEvaluateTxt, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.etContent = etContent;
    this.ratingBar = ratingBar;
    this.titleView = titleView;
    this.tvContentNum = tvContentNum;
    this.tvEvaluateTxt = tvEvaluateTxt;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached. The
    // caller must add it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root.
    // Attaching then goes through addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_evaluate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in the order content_parent, et_content, ratingBar, title_view, tv_content_num,
    // tv_evaluate_txt, tv_submit. For example, if ratingBar is missing, the break happens with id
    // equal to R.id.ratingBar and the remaining four are not looked up.
    missingId: {
      id = R.id.content_parent;
      LinearLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_txt;
      TextView tvEvaluateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateTxt == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityEvaluateViewBinding((ConstraintLayout) rootView, contentParent, etContent,
          ratingBar, titleView, tvContentNum, tvEvaluateTxt, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
