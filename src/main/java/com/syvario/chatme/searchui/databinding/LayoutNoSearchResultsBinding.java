/*
 * Binds the empty-results layout: a ConstraintLayout root holding a message TextView and a title
 * TextView. bind checks message before title and throws a NullPointerException naming whichever is
 * missing first. The root itself is also exposed as noSearchResultsLayout.
 * LayoutSearchResultsBinding calls this bind on its emptyListLayout child, so a missing message or
 * title shows up there as well.
 */
package com.syvario.chatme.searchui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvario.chatme.searchui.R;

public final class LayoutNoSearchResultsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView message;

  /**
   * The same object as rootView; it is taken by cast, not by lookup.
   */
  public final ConstraintLayout noSearchResultsLayout;

  public final TextView title;

  private LayoutNoSearchResultsBinding(ConstraintLayout rootView,
      TextView message, ConstraintLayout noSearchResultsLayout,
      TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.noSearchResultsLayout = noSearchResultsLayout;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutNoSearchResultsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutNoSearchResultsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.layout_no_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNoSearchResultsBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root of the wrong type throws
      // ClassCastException before title is ever searched for.
      ConstraintLayout noSearchResultsLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutNoSearchResultsBinding((ConstraintLayout) rootView, message,
          noSearchResultsLayout, title);
    }
    // If both children are missing, only message is named, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
