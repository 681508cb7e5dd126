/*
 * Gives typed access to the influencer profile layout: an app bar with a collapsing toolbar and a
 * ThumbnailToolbar over a post list, plus nested bindings for the loading, connection-error and
 * empty-list layouts. The inflate overloads create the tree and pass it to bind. bind looks up
 * each child in a fixed order and throws a NullPointerException naming the first one that is
 * absent. The same CoordinatorLayout instance backs both getRoot and the rootLayout field.
 */
package com.syvario.chatme.influencersui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syvario.androidbase.databinding.LayoutErrorConnectionBinding;
import com.syvario.androidbase.databinding.LayoutLoadingBinding;
import com.syvario.androidbase.databinding.LayoutNoProductsBinding;
import com.syvario.chatme.influencersui.R;
import com.syvario.components.toolbar.ThumbnailToolbar;

public final class FragmentInfluencerProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LayoutNoProductsBinding emptyListLayout;

  @NonNull
  public final LayoutErrorConnectionBinding errorConnection;

  @NonNull
  public final RecyclerView influencerProfilePostList;

  @NonNull
  public final LayoutLoadingBinding loading;

  /**
   * Same object as the private rootView. bind reuses the root view itself instead of searching for
   * a child, so this field can never cause a missing-ID failure.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ThumbnailToolbar toolbar;

  private FragmentInfluencerProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LayoutNoProductsBinding emptyListLayout,
      @NonNull LayoutErrorConnectionBinding errorConnection,
      @NonNull RecyclerView influencerProfilePostList, @NonNull LayoutLoadingBinding loading,
      @NonNull CoordinatorLayout rootLayout, @NonNull ThumbnailToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyListLayout = emptyListLayout;
    this.errorConnection = errorConnection;
    this.influencerProfilePostList = influencerProfilePostList;
    this.loading = loading;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfluencerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfluencerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then calls addView only on request. A null parent with
    // attachToParent true therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_influencer_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfluencerProfileBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved. A break out of the missingId block leaves it on the first
    // absent view, which is the one named in the error message.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.emptyListLayout;
      View emptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLayout == null) {
        break missingId;
      }
      // Resolves the included layout through its own binding before the next ID is tried, so its
      // children are available through emptyListLayout.
      LayoutNoProductsBinding binding_emptyListLayout = LayoutNoProductsBinding.bind(emptyListLayout);

      id = R.id.errorConnection;
      View errorConnection = ViewBindings.findChildViewById(rootView, id);
      if (errorConnection == null) {
        break missingId;
      }
      LayoutErrorConnectionBinding binding_errorConnection = LayoutErrorConnectionBinding.bind(errorConnection);

      id = R.id.influencerProfilePostList;
      RecyclerView influencerProfilePostList = ViewBindings.findChildViewById(rootView, id);
      if (influencerProfilePostList == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loading = LayoutLoadingBinding.bind(loading);

      // Taken from the root itself rather than searched for. A root that is not a
      // CoordinatorLayout throws ClassCastException here, before the toolbar check runs.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      // The toolbar is checked last, so if both it and an earlier view were absent, only the
      // earlier one is reported.
      id = R.id.toolbar;
      ThumbnailToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentInfluencerProfileBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, binding_emptyListLayout, binding_errorConnection,
          influencerProfilePostList, binding_loading, rootLayout, toolbar);
    }
    // Example: with collapsingToolbar absent, execution jumps here with id equal to
    // R.id.collapsingToolbar. getResourceName turns that into its full package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
