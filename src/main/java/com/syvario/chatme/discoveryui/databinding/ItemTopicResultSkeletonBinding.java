/*
 * Binds the item_topic_result_skeleton layout, a ConstraintLayout wrapping one ImageVeilSkeleton,
 * into typed fields. The inflate overloads hand the inflated view to bind. bind does a single
 * lookup and either returns the binding or throws with that view's resource name.
 */
package com.syvario.chatme.discoveryui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvario.chatme.discoveryui.R;
import com.syvario.components.images.skeletons.ImageVeilSkeleton;

public final class ItemTopicResultSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root: bind fills it by casting rootView, so container and getRoot() are one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageVeilSkeleton imageVeilSkeleton;

  private ItemTopicResultSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageVeilSkeleton imageVeilSkeleton) {
    this.rootView = rootView;
    this.container = container;
    this.imageVeilSkeleton = imageVeilSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicResultSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicResultSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic_result_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicResultSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, id can only be imageVeilSkeleton when the break is taken, so that is the
    // only name the exception below can report.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageVeilSkeleton;
      ImageVeilSkeleton imageVeilSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (imageVeilSkeleton == null) {
        break missingId;
      }

      // rootView is cast twice, once for container and once for the root field; both casts refer
      // to the same object.
      return new ItemTopicResultSkeletonBinding((ConstraintLayout) rootView, container,
          imageVeilSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
