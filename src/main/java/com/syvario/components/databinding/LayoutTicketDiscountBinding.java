/*
 * Holds typed references to the two TextViews, discountOnly and discountOnlyTitle, of
 * R.layout.layout_ticket_discount under a ConstraintLayout root. The inflate overloads create the
 * tree and pass its root to bind. bind requires both views and fails with the name of the first
 * missing one.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;

public final class LayoutTicketDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discountOnly;

  @NonNull
  public final TextView discountOnlyTitle;

  private LayoutTicketDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountOnly, @NonNull TextView discountOnlyTitle) {
    this.rootView = rootView;
    this.discountOnly = discountOnly;
    this.discountOnlyTitle = discountOnlyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated layout itself is returned for binding; the parent
    // serves only to build layout params and is attached to below on request.
    View root = inflater.inflate(R.layout.layout_ticket_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketDiscountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // discountOnly is looked up before discountOnlyTitle, so if both are missing the message names
    // discountOnly.
    missingId: {
      id = R.id.discountOnly;
      TextView discountOnly = (TextView) rootView.findViewById(id);
      if (discountOnly == null) {
        break missingId;
      }

      // The cast expects a TextView or a subclass of it; a view of another class with this id
      // throws ClassCastException.
      id = R.id.discountOnlyTitle;
      TextView discountOnlyTitle = (TextView) rootView.findViewById(id);
      if (discountOnlyTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a non-ConstraintLayout root surfaces only after both text
      // views are found.
      return new LayoutTicketDiscountBinding((ConstraintLayout) rootView, discountOnly,
          discountOnlyTitle);
    }
    // Reached only through a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
