/*
 * Binds the search results area, rooted in a CoordinatorLayout holding an empty-results layout, a
 * connection-error layout, a loading layout and a RecyclerView. bind finds each of these by id in
 * that order and wraps the three included layouts in their own bindings. It also exposes the root
 * again as searchResultsLayout. The first missing id stops binding with a NullPointerException
 * that names it. FragmentTextSearchBinding.bind calls this for its searchResultsLayout child.
 */
package com.syvario.chatme.searchui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvario.androidbase.databinding.LayoutErrorConnectionBinding;
import com.syvario.androidbase.databinding.LayoutLoadingBinding;
import com.syvario.chatme.searchui.R;

public final class LayoutSearchResultsBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * A nested binding, so the empty state's title and message are reached through it.
   */
  public final LayoutNoSearchResultsBinding emptyListLayout;

  public final LayoutErrorConnectionBinding errorConnection;

  public final LayoutLoadingBinding loading;

  public final RecyclerView recyclerView;

  /**
   * The same object as rootView, taken by cast after every lookup has succeeded.
   */
  public final CoordinatorLayout searchResultsLayout;

  private LayoutSearchResultsBinding(CoordinatorLayout rootView,
      LayoutNoSearchResultsBinding emptyListLayout,
      LayoutErrorConnectionBinding errorConnection,
      LayoutLoadingBinding loading, RecyclerView recyclerView,
      CoordinatorLayout searchResultsLayout) {
    this.rootView = rootView;
    this.emptyListLayout = emptyListLayout;
    this.errorConnection = errorConnection;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.searchResultsLayout = searchResultsLayout;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static LayoutSearchResultsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSearchResultsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets this layout's root; the optional attach happens only
    // after inflation.
    View root = inflater.inflate(R.layout.layout_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSearchResultsBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.emptyListLayout;
      View emptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLayout == null) {
        break missingId;
      }
      // The nested bind runs before errorConnection is searched for. A missing title or message
      // inside the empty layout is therefore reported ahead of any missing sibling at this level.
      LayoutNoSearchResultsBinding binding_emptyListLayout =
          LayoutNoSearchResultsBinding.bind(emptyListLayout);

      id = R.id.errorConnection;
      View errorConnection = ViewBindings.findChildViewById(rootView, id);
      if (errorConnection == null) {
        break missingId;
      }
      LayoutErrorConnectionBinding binding_errorConnection =
          LayoutErrorConnectionBinding.bind(errorConnection);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loading = LayoutLoadingBinding.bind(loading);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a root of the wrong type throws
      // ClassCastException only once every child has been found.
      CoordinatorLayout searchResultsLayout = (CoordinatorLayout) rootView;

      return new LayoutSearchResultsBinding((CoordinatorLayout) rootView, binding_emptyListLayout,
          binding_errorConnection, binding_loading, recyclerView, searchResultsLayout);
    }
    // For example, if loading is absent, id is R.id.loading, and getResourceName yields its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
