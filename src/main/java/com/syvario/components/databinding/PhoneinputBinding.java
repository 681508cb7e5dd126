/*
 * Gives typed access to a phone number input: a country code container with flag and code text, a
 * Material TextInputLayout with its TextInputEditText, and helper and error text views. inflate
 * produces the layout and routes its root through bind, and bind can also be called on an existing
 * tree. bind looks up the seven children by id in order and throws NullPointerException naming the
 * first absent one, so every field of a returned binding is set.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvario.components.R;

public final class PhoneinputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final LinearLayout countryCodeContainer;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final TextView flag;

  @NonNull
  public final TextView helperTextView;

  /**
   * A Material text field wrapper. The edit text below is looked up by its own id rather than
   * obtained from this container.
   */
  @NonNull
  public final TextInputLayout phoneNumberContainer;

  @NonNull
  public final TextInputEditText phoneNumberTextView;

  private PhoneinputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countryCode,
      @NonNull LinearLayout countryCodeContainer, @NonNull TextView errorMessageTextView,
      @NonNull TextView flag, @NonNull TextView helperTextView,
      @NonNull TextInputLayout phoneNumberContainer,
      @NonNull TextInputEditText phoneNumberTextView) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.countryCodeContainer = countryCodeContainer;
    this.errorMessageTextView = errorMessageTextView;
    this.flag = flag;
    this.helperTextView = helperTextView;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberTextView = phoneNumberTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneinputBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters. Whether the root is added
    // depends on attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.phoneinput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneinputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countryCode;
      TextView countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryCodeContainer;
      LinearLayout countryCodeContainer = rootView.findViewById(id);
      if (countryCodeContainer == null) {
        break missingId;
      }

      id = R.id.errorMessageTextView;
      TextView errorMessageTextView = rootView.findViewById(id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.flag;
      TextView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.helperTextView;
      TextView helperTextView = rootView.findViewById(id);
      if (helperTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberContainer;
      // The variable's declared type sets the cast on the generic lookup. A view of another class
      // under this id fails with ClassCastException rather than the missing-id message.
      TextInputLayout phoneNumberContainer = rootView.findViewById(id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextInputEditText phoneNumberTextView = rootView.findViewById(id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new PhoneinputBinding((ConstraintLayout) rootView, countryCode, countryCodeContainer,
          errorMessageTextView, flag, helperTextView, phoneNumberContainer, phoneNumberTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
