/*
 * Holds references to six views of the card_visual_search_skeleton layout, among them a
 * ShimmerFrameLayout and three children typed only as View, so callers can change them without
 * doing their own lookups. Inflation always ends in bind, which resolves the views in declaration
 * order and throws a NullPointerException naming the first id it cannot find. Unlike the other
 * card bindings, container here is looked up by id rather than being taken from the root.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.syvario.components.R;

public final class CardVisualSearchSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as plain View, so only View-level properties such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View image;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final View subtitle;

  @NonNull
  public final View title;

  private CardVisualSearchSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View image,
      @NonNull ShapeableImageView profileImage, @NonNull ShimmerFrameLayout shimmerContainer,
      @NonNull View subtitle, @NonNull View title) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.profileImage = profileImage;
    this.shimmerContainer = shimmerContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardVisualSearchSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardVisualSearchSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the view is attached below and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.card_visual_search_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardVisualSearchSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // container is found with findViewById on the root, which checks the root itself first, so it
    // is the root only if the layout gives the root that same id and a distinct child otherwise.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      View image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ShapeableImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      ShimmerFrameLayout shimmerContainer = rootView.findViewById(id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      View subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CardVisualSearchSkeletonBinding((ConstraintLayout) rootView, container, image,
          profileImage, shimmerContainer, subtitle, title);
    }
    // Reached only from a break, so id names the lookup that failed, for example the shimmer
    // container's id if the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
