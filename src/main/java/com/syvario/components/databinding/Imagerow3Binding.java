/*
 * Binds the imagerow3 layout, a ConstraintLayout root holding three image views named for centre,
 * left and right positions. Inflation builds the layout detached, attaches it only on request, and
 * passes the root to bind. bind resolves the three images by id in a fixed order, and any one
 * missing aborts the whole binding with a NullPointerException naming that id.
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

public final class Imagerow3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCenterView;

  @NonNull
  public final ImageView imageLeftView;

  @NonNull
  public final ImageView imageRightView;

  private Imagerow3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCenterView, @NonNull ImageView imageLeftView,
      @NonNull ImageView imageRightView) {
    this.rootView = rootView;
    this.imageCenterView = imageCenterView;
    this.imageLeftView = imageLeftView;
    this.imageRightView = imageRightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Imagerow3Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload: the root is returned detached for the caller to add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Imagerow3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than the parent; attaching
    // happens separately so bind still gets the root. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.imagerow3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Imagerow3Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Order is centre, left, right, which is also the order an error is reported in: with only the
    // right image present, the message names the centre id.
    missingId: {
      id = R.id.imageCenterView;
      ImageView imageCenterView = rootView.findViewById(id);
      if (imageCenterView == null) {
        break missingId;
      }

      id = R.id.imageLeftView;
      ImageView imageLeftView = rootView.findViewById(id);
      if (imageLeftView == null) {
        break missingId;
      }

      id = R.id.imageRightView;
      ImageView imageRightView = rootView.findViewById(id);
      if (imageRightView == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, not the on-screen left-to-right order, so
      // keep them matched when editing. The root cast throws if the layout root is not a
      // ConstraintLayout.
      return new Imagerow3Binding((ConstraintLayout) rootView, imageCenterView, imageLeftView,
          imageRightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
