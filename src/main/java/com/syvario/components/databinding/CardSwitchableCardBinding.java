/*
 * Binds the card_switchable_card layout: a ConstraintLayout root, exposed both as the root and as
 * rootLayout, with an image, a title and a subtitle text view, and a ToggleButton below it.
 * inflate builds the layout as its own root and attaches it to a parent only on request. bind
 * resolves the four children by ID and throws with the resource name of the first one that is
 * absent.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;

public final class CardSwitchableCardBinding implements ViewBinding {
  /**
   * Same object as rootLayout; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Bound by casting the root, so no ID check applies to it and it can never be the view named in
   * the missing-view message.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Typed as ToggleButton, so a view of another class under this ID fails with ClassCastException
   * inside bind, not with the missing-view exception.
   */
  @NonNull
  public final ToggleButton toggleButton;

  private CardSwitchableCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ToggleButton toggleButton) {
    this.rootView = rootView;
    this.image = image;
    this.rootLayout = rootLayout;
    this.subtitle = subtitle;
    this.title = title;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSwitchableCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSwitchableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root as the return value; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.card_switchable_card, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSwitchableCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast sits between lookups and does not change id; a root of another class throws
      // ClassCastException here, after image has already been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      ToggleButton toggleButton = rootView.findViewById(id);
      if (toggleButton == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rootLayout, so both fields refer to one view.
      return new CardSwitchableCardBinding((ConstraintLayout) rootView, image, rootLayout, subtitle,
          title, toggleButton);
    }
    // Names the first missing child; with subtitle and toggleButton both absent, only subtitle is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
