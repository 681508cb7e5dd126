/*
 * Holds typed references to the views of R.layout.layout_image_bounds_animated: a ConstraintLayout
 * root and one ImageView found under it. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up the image by id and fails with the resource name if it is absent,
 * and it sets imageLayout and the root to the same object.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;

public final class LayoutImageBoundsAnimatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout imageLayout;

  private LayoutImageBoundsAnimatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ConstraintLayout imageLayout) {
    this.rootView = rootView;
    this.image = image;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageBoundsAnimatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageBoundsAnimatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit that
    // parent without adding the view to it. Attaching is then done by hand on the next line, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_image_bounds_animated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageBoundsAnimatedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // imageLayout is not looked up by id: it is the root itself cast to ConstraintLayout, so a
      // root of any other type throws ClassCastException here.
      ConstraintLayout imageLayout = (ConstraintLayout) rootView;

      return new LayoutImageBoundsAnimatedBinding((ConstraintLayout) rootView, image, imageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
