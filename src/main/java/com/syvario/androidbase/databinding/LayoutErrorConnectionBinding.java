/*
 * Wraps the error-connection layout in typed fields: a ConstraintLayout root holding a barrier, a
 * retry button and two nested layouts bound by LayoutNoConnectionBinding and
 * LayoutTimeoutConnectionBinding. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each required child by id and binds the two nested views through their
 * own bind methods. It then returns a binding whose fields are fixed from then on, or throws
 * naming the first id it could not find.
 */
package com.syvario.androidbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvario.androidbase.R;

public final class LayoutErrorConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final ConstraintLayout errorConnection;

  @NonNull
  public final LayoutNoConnectionBinding noInternet;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final LayoutTimeoutConnectionBinding timeout;

  private LayoutErrorConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier contentBarrier, @NonNull ConstraintLayout errorConnection,
      @NonNull LayoutNoConnectionBinding noInternet, @NonNull Button retryButton,
      @NonNull LayoutTimeoutConnectionBinding timeout) {
    this.rootView = rootView;
    this.contentBarrier = contentBarrier;
    this.errorConnection = errorConnection;
    this.noInternet = noInternet;
    this.retryButton = retryButton;
    this.timeout = timeout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done below with addView, so
    // bind always gets the inflated root rather than the parent, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_error_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorConnectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id holding the view that was not
    // found, and the code after the block turns it into the exception message.
    missingId: {
      id = R.id.contentBarrier;
      Barrier contentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier == null) {
        break missingId;
      }

      // The root itself serves as errorConnection, so rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      ConstraintLayout errorConnection = (ConstraintLayout) rootView;

      id = R.id.noInternet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      // The nested bind searches only inside the noInternet view, so the text-view ids it shares
      // with the timeout layout do not clash; it throws on its own missing children before
      // retryButton is checked.
      LayoutNoConnectionBinding binding_noInternet = LayoutNoConnectionBinding.bind(noInternet);

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.timeout;
      View timeout = ViewBindings.findChildViewById(rootView, id);
      if (timeout == null) {
        break missingId;
      }
      LayoutTimeoutConnectionBinding binding_timeout = LayoutTimeoutConnectionBinding.bind(timeout);

      return new LayoutErrorConnectionBinding((ConstraintLayout) rootView, contentBarrier,
          errorConnection, binding_noInternet, retryButton, binding_timeout);
    }
    // Example: a null retryButton lookup leaves id at R.id.retryButton, so the message ends with
    // its full resource name, such as com.syvario.androidbase:id/retryButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
