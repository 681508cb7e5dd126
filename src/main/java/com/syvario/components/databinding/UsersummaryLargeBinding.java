/*
 * Collects the views of the usersummary_large layout: name and subtitle text views, an Avatar, a
 * RatingBar with its ratings-count text, and a ConstraintLayout Group. inflate adds the layout
 * under a parent and binds against that parent. bind can also be called directly on a view that
 * already contains the layout.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;
import com.syvario.components.user.Avatar;

import java.util.Objects;

public final class UsersummaryLargeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references in the layout,
   * so one setting shows or hides them together.
   */
  @NonNull
  public final Group ratingGroup;

  @NonNull
  public final TextView ratingsNumber;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final Avatar userAvatar;

  private UsersummaryLargeBinding(@NonNull View rootView, @NonNull TextView name,
      @NonNull RatingBar ratingBar, @NonNull Group ratingGroup, @NonNull TextView ratingsNumber,
      @NonNull TextView subtitleTextView, @NonNull Avatar userAvatar) {
    this.rootView = rootView;
    this.name = name;
    this.ratingBar = ratingBar;
    this.ratingGroup = ratingGroup;
    this.ratingsNumber = ratingsNumber;
    this.subtitleTextView = subtitleTextView;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UsersummaryLargeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // inflate(layout, parent) attaches the views to parent, so bind searches parent and the
    // binding's root is the caller's ViewGroup. The null check runs first so a missing parent is
    // reported as "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.usersummary_large, parent);
    return bind(parent);
  }

  @NonNull
  public static UsersummaryLargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup takes its type from its local variable. A view with the right id but a
      // different class fails with ClassCastException here rather than reaching the null check.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingGroup;
      Group ratingGroup = rootView.findViewById(id);
      if (ratingGroup == null) {
        break missingId;
      }

      id = R.id.ratingsNumber;
      TextView ratingsNumber = rootView.findViewById(id);
      if (ratingsNumber == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = rootView.findViewById(id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      Avatar userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      return new UsersummaryLargeBinding(rootView, name, ratingBar, ratingGroup, ratingsNumber,
          subtitleTextView, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
