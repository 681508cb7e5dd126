/*
 * Binds a profile grid item made of an image and a second overlay ImageView inside a
 * ConstraintLayout. The inflate overloads feed bind. bind takes the root as the container, then
 * requires the two image views in order and throws with the first missing ID.
 */
package com.syvario.chatme.influencersui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvario.chatme.influencersui.R;

public final class ItemInfluencerProfilePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as the root. bind takes it from the cast root rather than from a child lookup,
   * so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageVeil;

  private ItemInfluencerProfilePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView image,
      @NonNull ImageView imageVeil) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.imageVeil = imageVeil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfluencerProfilePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfluencerProfilePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_influencer_profile_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfluencerProfilePostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException rather than with the missing-ID message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only after image is found. If both views are absent, the message names image, not
      // imageVeil.
      id = R.id.imageVeil;
      ImageView imageVeil = ViewBindings.findChildViewById(rootView, id);
      if (imageVeil == null) {
        break missingId;
      }

      return new ItemInfluencerProfilePostBinding((ConstraintLayout) rootView, container, image,
          imageVeil);
    }
    // id still holds whichever of the two IDs failed, and getResourceName expands it to the
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
