/*
 * Binds the activity web-view layout to a holder exposing its ConstraintLayout root, the content
 * container and the WebView. Both inflate overloads end in bind, which resolves the two children
 * by id and throws naming the first one it cannot find.
 */
package com.zy.zhuyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.zhuyu.R;

public final class ActivityActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final WebView webView;

  /**
   * Reachable only through bind, so each field is set once and is never null.
   */
  private ActivityActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentParent, @NonNull WebView webView) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot false makes inflate return the
    // layout root rather than the parent, and the root is attached by hand below.
    View root = inflater.inflate(R.layout.activity_activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With both views absent, content_parent is reported because it is checked first.
    missingId: {
      id = R.id.content_parent;
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityActivityWebViewBinding((ConstraintLayout) rootView, contentParent,
          webView);
    }
    // The message uses the resource name rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
