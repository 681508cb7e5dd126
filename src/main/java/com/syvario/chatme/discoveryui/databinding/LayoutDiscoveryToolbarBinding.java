/*
 * Binds the layout_discovery_toolbar layout: a ConstraintLayout holding a camera
 * AppCompatImageButton and a TextInputEditText search bar. It can be inflated on its own, and
 * FragmentDiscoverySearchBinding builds one from its included search view through bind. bind
 * checks camera, takes the root as container, then checks searchBar. A missing child surfaces as
 * an exception naming its id.
 */
package com.syvario.chatme.discoveryui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.syvario.chatme.discoveryui.R;

public final class LayoutDiscoveryToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton camera;

  /**
   * Same view as getRoot(); bind assigns it from the root cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText searchBar;

  private LayoutDiscoveryToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton camera, @NonNull ConstraintLayout container,
      @NonNull TextInputEditText searchBar) {
    this.rootView = rootView;
    this.camera = camera;
    this.container = container;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoveryToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscoveryToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_discovery_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoveryToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.camera;
      AppCompatImageButton camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      // Placed between the two lookups, this cast runs only after camera is found, so a wrongly
      // typed root shows up only when camera exists; otherwise the missing-camera error comes
      // first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.searchBar;
      TextInputEditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      return new LayoutDiscoveryToolbarBinding((ConstraintLayout) rootView, camera, container,
          searchBar);
    }
    // id is the last id assigned, camera or searchBar, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
