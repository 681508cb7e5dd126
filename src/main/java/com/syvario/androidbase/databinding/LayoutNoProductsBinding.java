/*
 * Wraps the no-products layout: a ConstraintLayout root with a title, a message and a nested
 * media-button layout. bind resolves the views in field order and hands the nested view to
 * LayoutPickMediaButtonsBinding.bind. It returns the binding only when every lookup succeeds;
 * otherwise it throws naming the first missing id. inflate is the entry point when no view tree
 * exists yet.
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

public final class LayoutNoProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested button binding rather than a raw view, so callers reach its two buttons
   * through this field.
   */
  @NonNull
  public final LayoutPickMediaButtonsBinding mediaButtons;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout noProductsLayout;

  @NonNull
  public final TextView title;

  private LayoutNoProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPickMediaButtonsBinding mediaButtons, @NonNull TextView message,
      @NonNull ConstraintLayout noProductsLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.mediaButtons = mediaButtons;
    this.message = message;
    this.noProductsLayout = noProductsLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is what gets bound; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.layout_no_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mediaButtons;
      View mediaButtons = ViewBindings.findChildViewById(rootView, id);
      if (mediaButtons == null) {
        break missingId;
      }
      // The nested bind runs before message and title are looked up, so a missing camera or
      // gallery button is reported ahead of a missing message or title.
      LayoutPickMediaButtonsBinding binding_mediaButtons = LayoutPickMediaButtonsBinding.bind(mediaButtons);

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast sits after two lookups, so a wrong root type surfaces only once mediaButtons and
      // message have both been found.
      ConstraintLayout noProductsLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutNoProductsBinding((ConstraintLayout) rootView, binding_mediaButtons, message,
          noProductsLayout, title);
    }
    // Example: if only title is missing, id equals R.id.title here and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
