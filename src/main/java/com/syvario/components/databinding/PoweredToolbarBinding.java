/*
 * Binds a toolbar layout inflated directly into a caller's parent and exposes its end button.
 * inflate attaches the layout and then binds parent as the root.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.syvario.components.R;

import java.util.Objects;

public final class PoweredToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton endButton;

  private PoweredToolbarBinding(@NonNull View rootView, @NonNull MaterialButton endButton) {
    this.rootView = rootView;
    this.endButton = endButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PoweredToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because the layout is attached to parent and parent becomes the
    // binding root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.powered_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static PoweredToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required view. If no view has this id, the message names R.id.endButton.
      id = R.id.endButton;
      MaterialButton endButton = rootView.findViewById(id);
      if (endButton == null) {
        break missingId;
      }

      return new PoweredToolbarBinding(rootView, endButton);
    }
    // getResourceName converts the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
