/*
 * Gives typed access to the fragment_topic_results layout: a ConstraintLayout root holding the
 * topic results RecyclerView plus three included layouts for the empty list, connection error and
 * loading states. Each include is wrapped in its own binding. Both inflate overloads end in bind,
 * which resolves the includes and then the list in order. It returns a complete binding, or throws
 * naming the first missing view.
 */
package com.syvario.chatme.discoveryui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvario.androidbase.databinding.LayoutErrorConnectionBinding;
import com.syvario.androidbase.databinding.LayoutLoadingBinding;
import com.syvario.androidbase.databinding.LayoutNoProductsBinding;
import com.syvario.chatme.discoveryui.R;

public final class FragmentTopicResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind fills it by casting rootView, not by searching for a child, so
   * this field and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LayoutNoProductsBinding emptyListLayout;

  @NonNull
  public final LayoutErrorConnectionBinding errorConnection;

  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final RecyclerView topicResultsList;

  private FragmentTopicResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LayoutNoProductsBinding emptyListLayout,
      @NonNull LayoutErrorConnectionBinding errorConnection, @NonNull LayoutLoadingBinding loading,
      @NonNull RecyclerView topicResultsList) {
    this.rootView = rootView;
    this.container = container;
    this.emptyListLayout = emptyListLayout;
    this.errorConnection = errorConnection;
    this.loading = loading;
    this.topicResultsList = topicResultsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup happens for container, so it can never trigger the missing-view path; a root
      // that is not a ConstraintLayout fails here with a ClassCastException before any child is
      // searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.emptyListLayout;
      View emptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLayout == null) {
        break missingId;
      }
      // Binding the include also checks that layout's own required children; a failure there
      // throws from LayoutNoProductsBinding.bind before errorConnection is looked up.
      LayoutNoProductsBinding binding_emptyListLayout = LayoutNoProductsBinding.bind(emptyListLayout);

      id = R.id.errorConnection;
      View errorConnection = ViewBindings.findChildViewById(rootView, id);
      if (errorConnection == null) {
        break missingId;
      }
      LayoutErrorConnectionBinding binding_errorConnection = LayoutErrorConnectionBinding.bind(errorConnection);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loading = LayoutLoadingBinding.bind(loading);

      // topicResultsList is checked last, so if it and loading are both missing, the message names
      // loading.
      id = R.id.topicResultsList;
      RecyclerView topicResultsList = ViewBindings.findChildViewById(rootView, id);
      if (topicResultsList == null) {
        break missingId;
      }

      return new FragmentTopicResultsBinding((ConstraintLayout) rootView, container, binding_emptyListLayout,
          binding_errorConnection, binding_loading, topicResultsList);
    }
    // Only reached by a break; id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
