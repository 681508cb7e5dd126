/*
 * Wraps the onboarding layout and gives typed access to its logo, close button, texts and sign-up
 * button. Callers either inflate the layout through inflate or pass an already inflated root to
 * bind. Both paths reach the private constructor only after all six lookups succeed, so each
 * public field is non-null for the life of the binding.
 */
package com.syvario.chatme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvario.chatme.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView haveAccountText;

  /**
   * Although named like a button, this field is declared as a TextView and is looked up as one in
   * bind.
   */
  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView orText;

  @NonNull
  public final Button signUpButton;

  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brandLogo, @NonNull ImageButton closeButton,
      @NonNull TextView haveAccountText, @NonNull TextView loginButton, @NonNull TextView orText,
      @NonNull Button signUpButton) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.closeButton = closeButton;
    this.haveAccountText = haveAccountText;
    this.loginButton = loginButton;
    this.orText = orText;
    this.signUpButton = signUpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; adding the view happens in the next step,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Lookups run in the order brandLogo, closeButton, haveAccountText, loginButton, orText,
    // signUpButton, and id is reassigned before each one. The first null breaks out, so only that
    // one ID is reported. For example, with loginButton and orText both absent, the message names
    // loginButton.
    int id;
    missingId: {
      id = R.id.brandLogo;
      ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.haveAccountText;
      TextView haveAccountText = ViewBindings.findChildViewById(rootView, id);
      if (haveAccountText == null) {
        break missingId;
      }

      id = R.id.loginButton;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.orText;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, brandLogo, closeButton,
          haveAccountText, loginButton, orText, signUpButton);
    }
    // Turns the numeric ID into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
