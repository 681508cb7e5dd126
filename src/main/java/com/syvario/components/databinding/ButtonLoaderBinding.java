/*
 * Holds typed references to the button_loader layout's MaterialButton and circular progress
 * indicator under a ConstraintLayout root. inflate creates the view detached, attaches it to the
 * parent only on request, and hands it to bind. bind checks the button first, then the indicator,
 * and throws with the id of the first one missing.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.syvario.components.R;

public final class ButtonLoaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton button;

  public final CircularProgressIndicator circularProgressIndicator;

  private ButtonLoaderBinding(ConstraintLayout rootView, MaterialButton button,
      CircularProgressIndicator circularProgressIndicator) {
    this.rootView = rootView;
    this.button = button;
    this.circularProgressIndicator = circularProgressIndicator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ButtonLoaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ButtonLoaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. The view is attached afterwards
    // by addView, so the binding's root is always the inflated layout.
    View root = inflater.inflate(R.layout.button_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonLoaderBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.circularProgressIndicator;
      CircularProgressIndicator circularProgressIndicator = rootView.findViewById(id);
      if (circularProgressIndicator == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found. So a root that is not a
      // ConstraintLayout and also lacks a child reports the missing id, not a cast failure.
      return new ButtonLoaderBinding((ConstraintLayout) rootView, button,
          circularProgressIndicator);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name, and that
    // exception would replace this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
