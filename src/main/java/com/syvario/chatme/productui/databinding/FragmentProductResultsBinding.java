/*
 * Holds typed references to the views of the product results layout: the FrameLayout root, the
 * product RecyclerView, and three included layouts for the empty list, the connection error and
 * loading, each wrapped in its own binding. Callers either inflate, which creates the layout and
 * then runs bind, or call bind on a view they already hold. bind looks up each required child by
 * id in a fixed order. It throws a NullPointerException naming the first id it cannot find, so a
 * returned binding has every field set.
 */
package com.syvario.chatme.productui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvario.androidbase.databinding.LayoutErrorConnectionBinding;
import com.syvario.androidbase.databinding.LayoutLoadingBinding;
import com.syvario.androidbase.databinding.LayoutNoProductsBinding;
import com.syvario.chatme.productui.R;

/**
 * Binds fragment_product_results.
 */
public final class FragmentProductResultsBinding implements ViewBinding {
  /**
   * Same view that getRoot returns; bind casts the given view to FrameLayout, so a root of any
   * other type throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutNoProductsBinding emptyListLayout;

  @NonNull
  public final LayoutErrorConnectionBinding errorConnection;

  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final RecyclerView productList;

  private FragmentProductResultsBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutNoProductsBinding emptyListLayout,
      @NonNull LayoutErrorConnectionBinding errorConnection, @NonNull LayoutLoadingBinding loading,
      @NonNull RecyclerView productList) {
    this.rootView = rootView;
    this.emptyListLayout = emptyListLayout;
    this.errorConnection = errorConnection;
    this.loading = loading;
    this.productList = productList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so inflate returns this layout's own
    // root rather than parent; parent still supplies layout params. attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_product_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductResultsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared throw below, and id keeps the
    // last id tried, so the message names that view. Example: if loading and productList are both
    // absent, the break at loading fires first and the message names loading.
    missingId: {
      id = R.id.emptyListLayout;
      View emptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLayout == null) {
        break missingId;
      }
      // An included layout is found by its include id, and then its own binding checks its
      // children, so it may throw naming one of those ids instead.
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

      id = R.id.productList;
      // The lookup is typed by its target variable, so a view with this id but another class fails
      // with ClassCastException rather than the missing-id message.
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      return new FragmentProductResultsBinding((FrameLayout) rootView, binding_emptyListLayout,
          binding_errorConnection, binding_loading, productList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
