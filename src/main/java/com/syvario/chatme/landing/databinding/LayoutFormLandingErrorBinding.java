/*
 * Binds layout_form_landing_error, a LinearLayout holding an action MaterialButton and a closeIcon
 * ImageButton. FragmentFormLandingBinding.bind calls this bind on its included error view, and the
 * inflate overloads also end here. A missing action or closeIcon raises a NullPointerException
 * naming that id, and inside the form binding this also aborts the form's bind.
 */
package com.syvario.chatme.landing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.syvario.chatme.landing.R;

/**
 * Binds layout_form_landing_error. Error page of the landing form, included as error.
 */
public final class LayoutFormLandingErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final ImageButton closeIcon;

  private LayoutFormLandingErrorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton action, @NonNull ImageButton closeIcon) {
    this.rootView = rootView;
    this.action = action;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormLandingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormLandingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root for bind; it is attached only on request, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_form_landing_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormLandingErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break leaves it naming the missing view.
    missingId: {
      id = R.id.action;
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageButton closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, whether it comes from inflate or from the form's included
      // error view.
      return new LayoutFormLandingErrorBinding((LinearLayout) rootView, action, closeIcon);
    }
    // Only reached through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
