/*
 * Exposes the views of the usersummary_small layout as public final fields: name and subtitle text
 * views, an Avatar, a RatingBar, the text showing the number of ratings, and a ConstraintLayout
 * Group. It keeps the same fields and lookup order as UsersummaryLargeBinding but inflates and
 * binds its own layout.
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

public final class UsersummarySmallBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Group ratingGroup;

  @NonNull
  public final TextView ratingsNumber;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final Avatar userAvatar;

  private UsersummarySmallBinding(@NonNull View rootView, @NonNull TextView name,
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
  public static UsersummarySmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null and becomes the root. The two-argument inflate attaches the layout's
    // views directly under parent, so bind then finds them by searching parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.usersummary_small, parent);
    return bind(parent);
  }

  @NonNull
  public static UsersummarySmallBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, control breaks out of this block with id still set to that view's
    // id. getResourceName then gives it in package:type/entry form, so a missing avatar yields a
    // message ending in id/userAvatar.
    missingId: {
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

      return new UsersummarySmallBinding(rootView, name, ratingBar, ratingGroup, ratingsNumber,
          subtitleTextView, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
