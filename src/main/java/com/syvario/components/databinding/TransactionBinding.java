/*
 * Gives typed access to the seven views of the transaction layout: six text views for header,
 * title, description, date, value and balance, plus a divider. inflate places the layout inside a
 * caller's parent. bind resolves each view by id in a fixed order, so a binding is only built once
 * every view has been found.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;

import java.util.Objects;

public final class TransactionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView balanceView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  private TransactionBinding(@NonNull View rootView, @NonNull TextView balanceView,
      @NonNull TextView dateView, @NonNull TextView descriptionView, @NonNull View divider,
      @NonNull TextView headerView, @NonNull TextView titleView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.dateView = dateView;
    this.descriptionView = descriptionView;
    this.divider = divider;
    this.headerView = headerView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs before inflating, so a null parent fails here with the message "parent".
    // inflate(layout, parent) attaches the new views to parent and returns it. That is why bind
    // receives parent, and why getRoot later returns the caller's own ViewGroup.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.transaction, parent);
    return bind(parent);
  }

  @NonNull
  public static TransactionBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break out of the labeled block, the message
    // names the first view findViewById could not find in rootView or its descendants, checked in
    // this order: balanceView, dateView, descriptionView, divider, headerView, titleView,
    // valueView.
    int id;
    missingId: {
      id = R.id.balanceView;
      TextView balanceView = rootView.findViewById(id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = rootView.findViewById(id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerView;
      TextView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = rootView.findViewById(id);
      if (valueView == null) {
        break missingId;
      }

      return new TransactionBinding(rootView, balanceView, dateView, descriptionView, divider,
          headerView, titleView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
