/*
 * Binds the activity_authentication layout to a typed object whose root is a FrameLayout, exposed
 * both through getRoot and as the frameLayout field. inflate builds the view tree and passes it to
 * bind, which only checks for null and casts.
 */
package com.syvario.chatme.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvario.chatme.user.R;

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivityAuthenticationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // while still returning the layout's own root.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds in Java and would otherwise carry
    // null into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the frameLayout view, so both fields hold the same object; a root of any
    // other type throws ClassCastException.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new ActivityAuthenticationBinding((FrameLayout) rootView, frameLayout);
  }
}
