/*
 * Wraps the timeout layout: a ConstraintLayout root with an advice text view and a message text
 * view whose ids match those used by LayoutNoConnectionBinding. bind looks up both text views,
 * takes the root as timeout, and returns the binding or throws naming the first missing id.
 * LayoutErrorConnectionBinding calls bind on a nested view, so the lookups stay inside that view.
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

public final class LayoutTimeoutConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noInternetAdvice;

  @NonNull
  public final TextView noInternetMessage;

  /**
   * Same object as rootView, set from the single root passed to bind.
   */
  @NonNull
  public final ConstraintLayout timeout;

  private LayoutTimeoutConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noInternetAdvice, @NonNull TextView noInternetMessage,
      @NonNull ConstraintLayout timeout) {
    this.rootView = rootView;
    this.noInternetAdvice = noInternetAdvice;
    this.noInternetMessage = noInternetMessage;
    this.timeout = timeout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeoutConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeoutConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind; attaching via addView requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_timeout_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeoutConnectionBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id set to the view it sought, skipping the
    // constructor.
    missingId: {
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

      // Cast after both lookups, so missing text views are reported before a wrong root type.
      ConstraintLayout timeout = (ConstraintLayout) rootView;

      return new LayoutTimeoutConnectionBinding((ConstraintLayout) rootView, noInternetAdvice,
          noInternetMessage, timeout);
    }
    // Example: a null noInternetMessage lookup leaves id at R.id.noInternetMessage, giving a
    // message that ends in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
