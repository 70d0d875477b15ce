/*
 * Gives typed, non-null access to the activity_zy_planet_view layout: a content container, two
 * RecyclerViews and a title bar. inflate builds the tree and passes its root to bind. bind checks
 * the four ids in order and returns an instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.commonlib.view.TitleSimpleView;
import com.zy.zhuyu.R;

public final class ActivityZyPlanetViewBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView textRecyclerView;

  @NonNull
  public final TitleSimpleView titleView;

  /**
   * Only bind calls this, after its null checks. Both RecyclerView parameters share a type, so
   * their order must match the call in bind.
   */
  private ActivityZyPlanetViewBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout contentParent,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView textRecyclerView,
      @NonNull TitleSimpleView titleView) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.recyclerView = recyclerView;
    this.textRecyclerView = textRecyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZyPlanetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZyPlanetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. The root is attached below when requested, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_zy_planet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZyPlanetViewBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.content_parent;
      androidx.constraintlayout.widget.ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The two RecyclerViews have separate ids, recyclerView and text_recycler_view. Binding sets
      // no adapter or layout manager on either.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_recycler_view;
      RecyclerView textRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (textRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleSimpleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all four views were found. The root passed to bind must be a
      // ConstraintLayout for this cast.
      return new ActivityZyPlanetViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          contentParent, recyclerView, textRecyclerView, titleView);
    }
    // id holds the lookup that failed, reported by name, such as
    // com.zy.zhuyu:id/text_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
