/*
 * Binds the item_topic_result layout, a ConstraintLayout holding two ImageViews (image and
 * imageVeil), into typed fields. Both inflate overloads end in bind, which looks the two images up
 * and throws on the first missing one. The container field is filled from the root itself, not
 * from a lookup.
 */
package com.syvario.chatme.discoveryui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvario.chatme.discoveryui.R;

public final class ItemTopicResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as getRoot(): bind assigns it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageVeil;

  private ItemTopicResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView image, @NonNull ImageView imageVeil) {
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
  public static ItemTopicResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast is the only check on the root's type; a root of another class fails here with a
      // ClassCastException, before either image is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only when image exists; if both images are missing, the exception names image.
      id = R.id.imageVeil;
      ImageView imageVeil = ViewBindings.findChildViewById(rootView, id);
      if (imageVeil == null) {
        break missingId;
      }

      return new ItemTopicResultBinding((ConstraintLayout) rootView, container, image, imageVeil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
