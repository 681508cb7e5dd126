/*
 * Binds the product-not-found layout, whose LinearLayout root holds a single required
 * MaterialButton, retry. bind checks only that button and throws a NullPointerException naming its
 * id when it is absent. inflate creates the layout and then binds its root.
 */
package com.syvario.chatme.productui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.syvario.chatme.productui.R;

/**
 * Binds layout_product_not_found. Shown by the product detail when the product is not found, included as noProduct.
 */
public final class LayoutProductNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton retry;

  private LayoutProductNotFoundBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton retry) {
    this.rootView = rootView;
    this.retry = retry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflate with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is this layout's root; addView then attaches it, and a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_product_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductNotFoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.retry;
      // findChildViewById searches below rootView, so retry must be a descendant and cannot be the
      // root itself.
      MaterialButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      return new LayoutProductNotFoundBinding((LinearLayout) rootView, retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
