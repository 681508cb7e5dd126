/*
 * Holds typed references to a divider and to title and subtitle text views from the balance
 * layout, which is inflated directly into a required parent. That parent becomes the binding's
 * root. bind searches from it for each of the three ids in order and throws with the first one
 * missing.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;

import java.util.Objects;

/**
 * A view binding for <code>balance</code> layout.
 */
public final class BalanceBinding implements ViewBinding {
  private final View rootView;

  public final View divider;

  public final TextView subtitleView;

  public final TextView titleView;

  private BalanceBinding(View rootView, View divider,
      TextView subtitleView, TextView titleView) {
    this.rootView = rootView;
    this.divider = divider;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BalanceBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.balance, parent);
    // The search covers the whole parent, so if the parent already holds another view with one of
    // these ids, findViewById may return that view instead.
    return bind(parent);
  }

  public static BalanceBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      // The divider is kept as a plain View, so a view of any type with this id satisfies the
      // lookup.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new BalanceBinding(rootView, divider, subtitleView, titleView);
    }
    // Reached only after a break. For example, if divider and subtitleView are present but
    // titleView is absent, id is R.id.titleView and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
