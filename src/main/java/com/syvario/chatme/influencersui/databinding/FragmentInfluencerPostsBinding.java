/*
 * Gives typed access to the influencer posts screen: a list, a title, a separator, and nested
 * bindings for the loading and connection-error layouts. Either inflate overload builds the view
 * tree and passes it to bind, which resolves every child once and fails fast if any is absent.
 * getRoot returns the top CoordinatorLayout for the host to display.
 */
package com.syvario.chatme.influencersui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvario.androidbase.databinding.LayoutErrorConnectionBinding;
import com.syvario.androidbase.databinding.LayoutLoadingBinding;
import com.syvario.chatme.influencersui.R;

public final class FragmentInfluencerPostsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a binding for the included error layout rather than the raw view, so that layout's own
   * children are reachable from here too.
   */
  @NonNull
  public final LayoutErrorConnectionBinding errorConnection;

  @NonNull
  public final RecyclerView influencerPostsList;

  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  private FragmentInfluencerPostsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutErrorConnectionBinding errorConnection,
      @NonNull RecyclerView influencerPostsList, @NonNull LayoutLoadingBinding loading,
      @NonNull View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.errorConnection = errorConnection;
    this.influencerPostsList = influencerPostsList;
    this.loading = loading;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfluencerPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root carries no
    // container-derived layout params until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfluencerPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and calls addView itself afterwards. A non-null parent
    // still supplies layout params to the root. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_influencer_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfluencerPostsBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so breaking out of the labeled block
    // leaves it on the first view that was not found. Checks run in the order error layout, list,
    // loading, separator, title.
    int id;
    missingId: {
      id = R.id.errorConnection;
      View errorConnection = ViewBindings.findChildViewById(rootView, id);
      if (errorConnection == null) {
        break missingId;
      }
      LayoutErrorConnectionBinding binding_errorConnection = LayoutErrorConnectionBinding.bind(errorConnection);

      id = R.id.influencerPostsList;
      RecyclerView influencerPostsList = ViewBindings.findChildViewById(rootView, id);
      if (influencerPostsList == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loading = LayoutLoadingBinding.bind(loading);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new FragmentInfluencerPostsBinding((CoordinatorLayout) rootView,
          binding_errorConnection, influencerPostsList, binding_loading, separator, title);
    }
    // Example: if only the separator is missing, execution arrives with id equal to
    // R.id.separator. getResourceName turns it into the full package:id/entry name, and the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
