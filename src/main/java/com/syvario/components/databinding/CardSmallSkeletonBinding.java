/*
 * Binds the card_small_skeleton layout, whose ConstraintLayout root must hold, at or below itself,
 * views with the IDs container, image and shimmerContainer. inflate creates the root without
 * attaching it, adds it to a parent when asked, and then calls bind. bind runs the three lookups
 * in order and casts the root only after they all pass.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syvario.components.R;

public final class CardSmallSkeletonBinding implements ViewBinding {
  /**
   * The layout's root, typed as ConstraintLayout; it is a separate field from container, which is
   * found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  /**
   * Unlike the search-result skeleton, the shimmer layout here is a child found by ID, not the
   * root.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  private CardSmallSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView image,
      @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSmallSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSmallSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; parent, if any, only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.card_small_skeleton, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSmallSkeletonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Searches from the root itself, so it returns the root if the root carries this ID,
      // otherwise the first matching descendant.
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      ShimmerFrameLayout shimmerContainer = rootView.findViewById(id);
      if (shimmerContainer == null) {
        break missingId;
      }

      // The root cast happens only after every lookup passes, so a missing child is reported
      // before a root of the wrong class is noticed.
      return new CardSmallSkeletonBinding((ConstraintLayout) rootView, container, image,
          shimmerContainer);
    }
    // Only the three lookups can lead here, so the reported name is one of container, image or
    // shimmerContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
