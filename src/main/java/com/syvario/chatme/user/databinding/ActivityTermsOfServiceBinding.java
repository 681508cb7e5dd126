/*
 * Ties the terms-of-service screen layout to typed references for its app bar, toolbar, web view
 * and an included loading layout. Callers either inflate the layout, which hands the new root to
 * bind, or call bind on a root they already hold. bind looks up every required child and fails
 * with the id of the first one it cannot find. The resulting object only holds view references and
 * keeps no other state.
 */
package com.syvario.chatme.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syvario.androidbase.databinding.LayoutLoadingBinding;
import com.syvario.chatme.user.R;

public final class ActivityTermsOfServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds the same object as the root view, since bind takes it from the root rather than by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView tosWebview;

  private ActivityTermsOfServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout coordinator,
      @NonNull LayoutLoadingBinding loading, @NonNull Toolbar toolbar,
      @NonNull WebView tosWebview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.loading = loading;
    this.toolbar = toolbar;
    this.tosWebview = tosWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root's layout parameters be built
    // for that parent without adding it yet; the one-argument form passes null, so no parent
    // layout parameters are applied.
    View root = inflater.inflate(R.layout.activity_terms_of_service, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsOfServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after the appBar check has passed, so a layout
      // whose root is another type fails with a ClassCastException.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loading = LayoutLoadingBinding.bind(loading);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tosWebview;
      WebView tosWebview = ViewBindings.findChildViewById(rootView, id);
      if (tosWebview == null) {
        break missingId;
      }

      return new ActivityTermsOfServiceBinding((ConstraintLayout) rootView, appBar, coordinator,
          binding_loading, toolbar, tosWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
