/*
 * Binds the layout_dot layout, whose single view is both the root and the dot field. There are no
 * child lookups, so bind only needs a non-null view.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;

public final class LayoutDotBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dot;

  private LayoutDotBinding(@NonNull View rootView, @NonNull View dot) {
    this.rootView = rootView;
    this.dot = dot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dot view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the dot view itself, which bind needs; attaching afterwards
    // calls addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDotBinding bind(@NonNull View rootView) {
    // A null rootView throws at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills both fields, so dot and getRoot always return one view.
    return new LayoutDotBinding(rootView, rootView);
  }
}
