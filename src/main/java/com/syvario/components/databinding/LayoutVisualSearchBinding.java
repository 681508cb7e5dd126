/*
 * Binds the visual search layout, exposing an image view, two nested ConstraintLayout containers
 * and the root itself. Views come either from inflate, which passes the new root to bind, or from
 * bind applied to an existing tree. bind looks up three children by id and throws
 * NullPointerException naming the first absent one.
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

public final class LayoutVisualSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout imageLayoutContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout maskLayout;

  /**
   * Refers to the same object as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private LayoutVisualSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imageLayoutContainer, @NonNull ImageView imageView,
      @NonNull ConstraintLayout maskLayout, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.imageLayoutContainer = imageLayoutContainer;
    this.imageView = imageView;
    this.maskLayout = maskLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVisualSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisualSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_visual_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisualSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageLayoutContainer;
      ConstraintLayout imageLayoutContainer = rootView.findViewById(id);
      if (imageLayoutContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.maskLayout;
      ConstraintLayout maskLayout = rootView.findViewById(id);
      if (maskLayout == null) {
        break missingId;
      }

      // The root is not searched for by id but cast directly. This field can therefore never
      // trigger the missing-id path, only a ClassCastException if the root is another type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new LayoutVisualSearchBinding((ConstraintLayout) rootView, imageLayoutContainer,
          imageView, maskLayout, rootLayout);
    }
    // Reached only by a break, when id holds one of the three looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
