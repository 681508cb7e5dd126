/*
 * Binds the card_search_result_sekeleton layout, whose ShimmerFrameLayout root is exposed both as
 * the binding root and as shimmerContainer. Inside it, bind expects a ConstraintLayout container,
 * a ShapeableImageView, and two Views typed only as View, named title and subtitle. inflate
 * creates the layout as its own root and may add it to a parent. bind then checks each child in
 * turn and throws, naming the first ID it cannot find.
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

public final class CardSearchResultSekeletonBinding implements ViewBinding {
  /**
   * Same object as shimmerContainer; getRoot returns it typed as ShimmerFrameLayout.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  /**
   * Typed only as View, so no text methods are available on it; code written against the
   * search-result card's TextView subtitle cannot reuse this field.
   */
  @NonNull
  public final View subtitle;

  @NonNull
  public final View title;

  private CardSearchResultSekeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ShapeableImageView image,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull View subtitle, @NonNull View title) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.shimmerContainer = shimmerContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSearchResultSekeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSearchResultSekeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root as the return value; attaching happens only through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_search_result_sekeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSearchResultSekeletonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container here is a child found by ID, not the root, because the root is the shimmer
      // layout.
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The shimmer layout is the root itself, so it is cast rather than looked up, and id is not
      // updated. A root of another class throws ClassCastException here, partway through the
      // lookups.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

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

      // The root is passed twice, as rootView and as shimmerContainer, so both refer to one view.
      return new CardSearchResultSekeletonBinding((ShimmerFrameLayout) rootView, container, image,
          shimmerContainer, subtitle, title);
    }
    // Only an ID lookup can lead here, so the name reported is always one of container, image,
    // subtitle or title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
