/*
 * Gives typed access to the divider, date text, date icon and title of the ticket expiration
 * layout. Both inflate overloads end in bind, which can also be called on a tree inflated
 * elsewhere. bind looks up each child by id in a fixed order and throws NullPointerException
 * naming the first missing id, so a returned binding has every field set.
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

public final class LayoutTicketExpirationBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts it to ConstraintLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final ImageView expirationDateIcon;

  @NonNull
  public final TextView expirationTitle;

  private LayoutTicketExpirationBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView expirationDate, @NonNull ImageView expirationDateIcon,
      @NonNull TextView expirationTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.expirationDate = expirationDate;
    this.expirationDateIcon = expirationDateIcon;
    this.expirationTitle = expirationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketExpirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketExpirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters. Adding the view is left
    // to the flag, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ticket_expiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketExpirationBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break the message names that view. For example, if
    // the date icon is absent, it reports the resource name of R.id.expirationDateIcon.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expirationDate;
      TextView expirationDate = rootView.findViewById(id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.expirationDateIcon;
      ImageView expirationDateIcon = rootView.findViewById(id);
      if (expirationDateIcon == null) {
        break missingId;
      }

      id = R.id.expirationTitle;
      TextView expirationTitle = rootView.findViewById(id);
      if (expirationTitle == null) {
        break missingId;
      }

      return new LayoutTicketExpirationBinding((ConstraintLayout) rootView, divider,
          expirationDate, expirationDateIcon, expirationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
