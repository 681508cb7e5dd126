/*
 * Binds the fragment_discovery_search layout into typed references: an app bar, a tab layout, a
 * ViewPager2, a skeleton RecyclerView, and three included layouts (connection error, loading,
 * discovery toolbar), each wrapped in its own binding. Both inflate overloads go through bind.
 * bind walks the children in a fixed order and builds each nested binding as soon as its include
 * is found. It then either constructs the object with all seven references or throws. Callers
 * reach the toolbar's widgets through the nested LayoutDiscoveryToolbarBinding held in search, not
 * through this class.
 */
package com.syvario.chatme.discoveryui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syvario.androidbase.databinding.LayoutErrorConnectionBinding;
import com.syvario.androidbase.databinding.LayoutLoadingBinding;
import com.syvario.chatme.discoveryui.R;

public final class FragmentDiscoverySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayoutErrorConnectionBinding errorConnection;

  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Nested binding built from the included toolbar view; its getRoot() is that included view, and
   * camera and searchBar are reached through it.
   */
  @NonNull
  public final LayoutDiscoveryToolbarBinding search;

  @NonNull
  public final RecyclerView skeletonList;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentDiscoverySearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayoutErrorConnectionBinding errorConnection,
      @NonNull LayoutLoadingBinding loading, @NonNull ViewPager2 pager,
      @NonNull LayoutDiscoveryToolbarBinding search, @NonNull RecyclerView skeletonList,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorConnection = errorConnection;
    this.loading = loading;
    this.pager = pager;
    this.search = search;
    this.skeletonList = skeletonList;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false here the parent only supplies layout parameters; the view is added
    // below when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discovery_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverySearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the exception below names the first missing view in
    // check order: with both errorConnection and pager absent, the message cites errorConnection
    // and pager is never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.errorConnection;
      View errorConnection = ViewBindings.findChildViewById(rootView, id);
      if (errorConnection == null) {
        break missingId;
      }
      // The include is found only by its include id; the nested bind then looks up that layout's
      // own children and can throw its own missing-view error before the remaining lookups here
      // run.
      LayoutErrorConnectionBinding binding_errorConnection = LayoutErrorConnectionBinding.bind(errorConnection);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loading = LayoutLoadingBinding.bind(loading);

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.search;
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      LayoutDiscoveryToolbarBinding binding_search = LayoutDiscoveryToolbarBinding.bind(search);

      id = R.id.skeletonList;
      RecyclerView skeletonList = ViewBindings.findChildViewById(rootView, id);
      if (skeletonList == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a root of another
      // type passes all the checks and then fails here with a ClassCastException.
      return new FragmentDiscoverySearchBinding((LinearLayout) rootView, appBarLayout,
          binding_errorConnection, binding_loading, pager, binding_search, skeletonList,
          tabLayout);
    }
    // Reached only through a break; getResourceName turns the integer id back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
