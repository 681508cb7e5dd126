/*
 * Holds typed references to the description, location, image, title and user summary views of the
 * ticket info layout. A caller either inflates the layout with an inflate overload, which passes
 * the new root to bind, or calls bind on an existing tree. bind resolves the five children by id
 * in order. It stops at the first absent one and throws NullPointerException with its resource
 * name, so no field of a returned binding is null.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;
import com.syvario.components.user.SmallUserSummary;

public final class LayoutTicketInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final ImageView ticketImage;

  @NonNull
  public final TextView titleTextView;

  /**
   * Found with the same generic id lookup as the plain views. If the view under R.id.userSummary
   * is not a SmallUserSummary, the assignment in bind fails with ClassCastException rather than
   * the missing-id message.
   */
  @NonNull
  public final SmallUserSummary userSummary;

  private LayoutTicketInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView locationTextView,
      @NonNull ImageView ticketImage, @NonNull TextView titleTextView,
      @NonNull SmallUserSummary userSummary) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.locationTextView = locationTextView;
    this.ticketImage = ticketImage;
    this.titleTextView = titleTextView;
    this.userSummary = userSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached and without layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ticket_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = rootView.findViewById(id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.ticketImage;
      ImageView ticketImage = rootView.findViewById(id);
      if (ticketImage == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.userSummary;
      SmallUserSummary userSummary = rootView.findViewById(id);
      if (userSummary == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Since every child was already
      // found, this is the one step here that can still fail.
      return new LayoutTicketInfoBinding((ConstraintLayout) rootView, descriptionTextView,
          locationTextView, ticketImage, titleTextView, userSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
