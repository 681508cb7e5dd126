/*
 * Binds the small product card skeleton item: a ConstraintLayout root whose only looked-up child
 * is a SmallCardSkeleton. bind checks that the card exists and throws a NullPointerException
 * naming its id otherwise. It reuses the root itself as container.
 */
package com.syvario.chatme.productui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvario.chatme.productui.R;
import com.syvario.components.cards.skeletons.SmallCardSkeleton;

/**
 * Binds item_product_small_skeleton.
 */
public final class ItemProductSmallSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmallCardSkeleton card;

  /**
   * Always the same view as rootView, so changes made through container and through getRoot() act
   * on one view.
   */
  @NonNull
  public final ConstraintLayout container;

  private ItemProductSmallSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmallCardSkeleton card, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.card = card;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSmallSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSmallSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lends layout params here; the view is attached afterwards by
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_small_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSmallSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      SmallCardSkeleton card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Taken from the root by cast, not looked up among its children, so it never reaches the
      // missing-id throw; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ItemProductSmallSkeletonBinding((ConstraintLayout) rootView, card, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
