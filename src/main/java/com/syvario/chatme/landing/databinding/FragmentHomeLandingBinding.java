/*
 * Gives typed access to the fragment_home_landing views: a FrameLayout root, an ImageButton
 * closeIcon and a MaterialButton next. The inflate overloads inflate the layout without attaching
 * it and hand the root to bind. bind finds closeIcon and then next, and throws a
 * NullPointerException naming the first id that is not under the root.
 */
package com.syvario.chatme.landing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.syvario.chatme.landing.R;

/**
 * Binds fragment_home_landing.
 */
public final class FragmentHomeLandingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeIcon;

  @NonNull
  public final MaterialButton next;

  private FragmentHomeLandingBinding(@NonNull FrameLayout rootView, @NonNull ImageButton closeIcon,
      @NonNull MaterialButton next) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.next = next;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root is returned detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the view is added to parent afterwards only when asked,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLandingBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block, leaving id set to the id that was not
    // found for the error message.
    missingId: {
      id = R.id.closeIcon;
      ImageButton closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The cast requires fragment_home_landing's root to be a FrameLayout.
      return new FragmentHomeLandingBinding((FrameLayout) rootView, closeIcon, next);
    }
    // The resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
