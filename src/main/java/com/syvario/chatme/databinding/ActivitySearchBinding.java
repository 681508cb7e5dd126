/*
 * Wraps the search screen's inflated layout and gives typed access to its divider, fragment
 * container and bottom navigation view. Both inflate overloads end in bind, and bind ends in the
 * private constructor, so every public field is set once and is non-null. A missing view makes
 * bind throw instead of returning a partial binding.
 */
package com.syvario.chatme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvario.chatme.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FragmentContainerView mainContainer;

  @NonNull
  public final BottomNavigationView navigation;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull FragmentContainerView mainContainer, @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.divider = divider;
    this.mainContainer = mainContainer;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attachToParent is false so the inflater can build layout
    // params from it; attaching is then done by addView. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the ID that was not found.
    // For example, if divider exists but mainContainer does not, the message names mainContainer.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FragmentContainerView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type fails this cast with
      // ClassCastException.
      return new ActivitySearchBinding((ConstraintLayout) rootView, divider, mainContainer,
          navigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
