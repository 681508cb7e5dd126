/*
 * Binds the imageplaceholder layout, whose root must be a ConstraintLayout, and exposes its end
 * icon and main image. Inflation builds the layout detached, adds it to the parent only if asked,
 * and hands the root to bind. bind finds endIcon and then image, and throws a NullPointerException
 * naming the first id it cannot find.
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

public final class ImageplaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView image;

  private ImageplaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView endIcon,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageplaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageplaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false so root is the layout itself; with attachToParent true the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.imageplaceholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageplaceholderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // endIcon is checked before image, so a layout missing both reports endIcon.
    missingId: {
      id = R.id.endIcon;
      ImageView endIcon = rootView.findViewById(id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Both child lookups passed, but the root still has to be a ConstraintLayout or this cast
      // throws.
      return new ImageplaceholderBinding((ConstraintLayout) rootView, endIcon, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
