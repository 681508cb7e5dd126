/*
 * Binds the activity_sign_up layout, whose root is a ConstraintLayout, to typed fields for its
 * sign-up form. These are name and email inputs with their containers, a phone input, a terms
 * checkbox and text, a sign-up button, a login text view and the toolbar with its app bar. inflate
 * builds the view tree and passes it to bind, which fetches twelve children by id in a fixed
 * order. It constructs the binding only once all twelve are present; the first missing child ends
 * the lookups with a NullPointerException naming that id.
 */
package com.syvario.chatme.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvario.chatme.user.R;
import com.syvario.components.form.phoneinput.PhoneInput;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailContainer;

  @NonNull
  public final TextView haveAccountText;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameContainer;

  @NonNull
  public final PhoneInput phoneInput;

  @NonNull
  public final MaterialButton signUpButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CheckBox tosCheckBox;

  @NonNull
  public final TextView tosText;

  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout container, @NonNull TextInputEditText email,
      @NonNull TextInputLayout emailContainer, @NonNull TextView haveAccountText,
      @NonNull TextView loginButton, @NonNull TextInputEditText name,
      @NonNull TextInputLayout nameContainer, @NonNull PhoneInput phoneInput,
      @NonNull MaterialButton signUpButton, @NonNull Toolbar toolbar,
      @NonNull CheckBox tosCheckBox, @NonNull TextView tosText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.email = email;
    this.emailContainer = emailContainer;
    this.haveAccountText = haveAccountText;
    this.loginButton = loginButton;
    this.name = name;
    this.nameContainer = nameContainer;
    this.phoneInput = phoneInput;
    this.signUpButton = signUpButton;
    this.toolbar = toolbar;
    this.tosCheckBox = tosCheckBox;
    this.tosText = tosText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens below, so the method can
    // still return the layout's own root.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the exception
    // with id still set to the missing view.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // container is the root view itself, so it is found without a lookup and appears as both
      // rootView and container. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      TextInputLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.haveAccountText;
      TextView haveAccountText = ViewBindings.findChildViewById(rootView, id);
      if (haveAccountText == null) {
        break missingId;
      }

      id = R.id.loginButton;
      // loginButton is typed as a TextView, so only TextView members are reachable through this
      // field.
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      TextInputLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      PhoneInput phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tosCheckBox;
      CheckBox tosCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tosCheckBox == null) {
        break missingId;
      }

      id = R.id.tosText;
      TextView tosText = ViewBindings.findChildViewById(rootView, id);
      if (tosText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The fields are passed in the same order the
      // constructor declares them.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, appBar, container, email,
          emailContainer, haveAccountText, loginButton, name, nameContainer, phoneInput, signUpButton,
          toolbar, tosCheckBox, tosText);
    }
    // Example: if toolbar is found but tosCheckBox is missing, id was last set to
    // R.id.tosCheckBox. The message names that resource rather than tosText, which was never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
