/*
 * Holds typed references to the ImageView and ShimmerFrameLayout of
 * R.layout.layout_imageveil_skeleton. inflate adds the layout's views directly into a required
 * parent and binds against that parent, so the parent becomes the root. bind needs both views and
 * reports the first one it cannot find.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syvario.components.R;

import java.util.Objects;

public final class LayoutImageveilSkeletonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  private LayoutImageveilSkeletonBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.image = image;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageveilSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Without an explicit attachToRoot, a non-null parent makes the inflater attach the views to
    // it; binding on parent right after relies on that.
    inflater.inflate(R.layout.layout_imageveil_skeleton, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutImageveilSkeletonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // image is checked before shimmerContainer, so when both are missing the message names
      // image.
      id = R.id.shimmerContainer;
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView.findViewById(id);
      if (shimmerContainer == null) {
        break missingId;
      }

      // No cast is applied to the root, so getRoot returns whatever View was passed in: the parent
      // when bind is called from inflate.
      return new LayoutImageveilSkeletonBinding(rootView, image, shimmerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
