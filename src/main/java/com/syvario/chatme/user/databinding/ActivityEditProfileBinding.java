/*
 * Binds the activity_edit_profile layout, whose root is a CoordinatorLayout, to typed fields.
 * These are an app bar, a toolbar, the root itself as coordinator, and two included layouts, each
 * wrapped in its own child binding. bind looks up the children in a fixed order, stops at the
 * first missing one and throws a NullPointerException that names its id.
 */
package com.syvario.chatme.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syvario.androidbase.databinding.LayoutLoadingBinding;
import com.syvario.chatme.user.R;
import com.syvario.components.toolbar.PoweredToolbar;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LayoutEditProfileBinding layoutEditProfile;

  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final PoweredToolbar toolbar;

  private ActivityEditProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinator,
      @NonNull LayoutEditProfileBinding layoutEditProfile, @NonNull LayoutLoadingBinding loading,
      @NonNull PoweredToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.layoutEditProfile = layoutEditProfile;
    this.loading = loading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The coordinator is the root view itself, so it needs no lookup and is never reported
      // missing. The cast fails if the root is of another type.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.layoutEditProfile;
      View layoutEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditProfile == null) {
        break missingId;
      }
      // The included view goes to its own binding's bind, which resolves that layout's children.
      // This happens only after the null check, so a missing include is reported here by its id.
      LayoutEditProfileBinding binding_layoutEditProfile = LayoutEditProfileBinding.bind(layoutEditProfile);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The shared loading layout follows the same pattern, bound with its own binding class from
      // the androidbase package.
      LayoutLoadingBinding binding_loading = LayoutLoadingBinding.bind(loading);

      id = R.id.toolbar;
      PoweredToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityEditProfileBinding((CoordinatorLayout) rootView, appBar, coordinator,
          binding_layoutEditProfile, binding_loading, toolbar);
    }
    // Example: with appBar and layoutEditProfile present but loading absent, id is R.id.loading,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
