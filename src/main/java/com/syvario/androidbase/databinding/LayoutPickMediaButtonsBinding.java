/*
 * Wraps the media-button layout: a ConstraintLayout root with camera and gallery MaterialButtons.
 * bind looks up the camera button, then the gallery button, then takes the root as mediaButtons,
 * throwing a NullPointerException that names the first id not found. It is used standalone through
 * inflate and, by LayoutNoProductsBinding, on a view nested inside another layout.
 */
package com.syvario.androidbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.syvario.androidbase.R;

public final class LayoutPickMediaButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cameraButton;

  @NonNull
  public final MaterialButton galleryButton;

  /**
   * Same object as rootView, assigned from the one view passed to bind.
   */
  @NonNull
  public final ConstraintLayout mediaButtons;

  private LayoutPickMediaButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cameraButton, @NonNull MaterialButton galleryButton,
      @NonNull ConstraintLayout mediaButtons) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.galleryButton = galleryButton;
    this.mediaButtons = mediaButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickMediaButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickMediaButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the root is attached below by hand, so bind gets the
    // layout root itself.
    View root = inflater.inflate(R.layout.layout_pick_media_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickMediaButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cameraButton;
      // Lookups search the views under rootView, not rootView itself, so both buttons must be
      // descendants of the root.
      MaterialButton cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.galleryButton;
      MaterialButton galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing button is reported before a wrong root
      // type.
      ConstraintLayout mediaButtons = (ConstraintLayout) rootView;

      return new LayoutPickMediaButtonsBinding((ConstraintLayout) rootView, cameraButton,
          galleryButton, mediaButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
