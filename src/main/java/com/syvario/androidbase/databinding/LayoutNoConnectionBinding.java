/*
 * Wraps the no-connection layout: a ConstraintLayout root with an advice text view and a message
 * text view. inflate creates the tree and calls bind. bind casts the root, finds both text views
 * by id beneath it, and throws a NullPointerException naming the first id it cannot find.
 * LayoutErrorConnectionBinding also calls bind directly on a nested view found inside its own
 * layout.
 */
package com.syvario.androidbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvario.androidbase.R;

public final class LayoutNoConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the single root view.
   */
  @NonNull
  public final ConstraintLayout noInternet;

  @NonNull
  public final TextView noInternetAdvice;

  @NonNull
  public final TextView noInternetMessage;

  private LayoutNoConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noInternet, @NonNull TextView noInternetAdvice,
      @NonNull TextView noInternetMessage) {
    this.rootView = rootView;
    this.noInternet = noInternet;
    this.noInternetAdvice = noInternetAdvice;
    this.noInternetMessage = noInternetMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters; attaching happens below, so bind always
    // receives the inflated root, and a null parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.layout_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoConnectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with a missing-id error.
      ConstraintLayout noInternet = (ConstraintLayout) rootView;

      id = R.id.noInternetAdvice;
      TextView noInternetAdvice = ViewBindings.findChildViewById(rootView, id);
      if (noInternetAdvice == null) {
        break missingId;
      }

      id = R.id.noInternetMessage;
      TextView noInternetMessage = ViewBindings.findChildViewById(rootView, id);
      if (noInternetMessage == null) {
        break missingId;
      }

      return new LayoutNoConnectionBinding((ConstraintLayout) rootView, noInternet,
          noInternetAdvice, noInternetMessage);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
