/*
 * Holds typed references to the activity_web_view layout's app bar, toolbar, linear progress
 * indicator and web view; the root ConstraintLayout also serves as the coordinator. inflate builds
 * the layout detached, adds it to the parent only when asked, and hands the root to bind. bind
 * looks up each child id in turn and throws with the first id it cannot find.
 */
package com.syvario.chatme.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.syvario.chatme.webview.R;

public final class ActivityWebViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final ConstraintLayout coordinator;

  public final LinearProgressIndicator loading;

  public final Toolbar toolbar;

  public final WebView webview;

  private ActivityWebViewBinding(ConstraintLayout rootView, AppBarLayout appBar,
      ConstraintLayout coordinator, LinearProgressIndicator loading,
      Toolbar toolbar, WebView webview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.loading = loading;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the binding's root is
    // always the layout itself. When attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebViewBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches inside the root's children, so the root itself is never matched
      // by this lookup.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root itself is the coordinator, so no lookup is done for it. If the layout root is not
      // a ConstraintLayout, this cast throws ClassCastException.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      id = R.id.loading;
      LinearProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root that getRoot returns, and once as the
      // coordinator field.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, appBar, coordinator, loading,
          toolbar, webview);
    }
    // id still holds the value assigned just before the break, so the message names the exact view
    // that was missing. getResourceName turns that id into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
