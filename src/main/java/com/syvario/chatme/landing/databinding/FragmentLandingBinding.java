/*
 * Wraps fragment_landing, whose only bound view is its FrameLayout root, which is exposed both as
 * getRoot and as container. The inflate overloads inflate the layout and call bind, which looks up
 * no children.
 */
package com.syvario.chatme.landing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvario.chatme.landing.R;

/**
 * Binds fragment_landing. The root is the container the landing children are placed in.
 */
public final class FragmentLandingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * rootView and container are the same object whenever the instance comes from bind.
   */
  private FragmentLandingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingBinding bind(@NonNull View rootView) {
    // Because there is no child lookup, this is the only null guard; casting null would succeed
    // and put null into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The same view goes into both fields; a root that is not a FrameLayout throws
    // ClassCastException.
    return new FragmentLandingBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
