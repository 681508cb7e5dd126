/*
 * Binds the edit-profile layout to name and email text fields with their surrounding input
 * layouts, a PhoneInput, and logout and delete-account buttons. Callers inflate it, which hands
 * the new root to bind, or call bind on a root they already have. bind resolves all seven children
 * by id in alphabetical order and throws with the resource name of the first that is missing, so a
 * binding only exists when every view is present.
 */
package com.syvario.chatme.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvario.chatme.user.R;
import com.syvario.components.form.phoneinput.PhoneInput;

public final class LayoutEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton deleteAccountButton;

  /**
   * The email and name text fields each come with a separate TextInputLayout field, looked up by
   * its own id, so both of each pair must exist in the layout.
   */
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final MaterialButton logout;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final PhoneInput phoneInput;

  private LayoutEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton deleteAccountButton, @NonNull TextInputEditText email,
      @NonNull TextInputLayout emailLayout, @NonNull MaterialButton logout,
      @NonNull TextInputEditText name, @NonNull TextInputLayout nameLayout,
      @NonNull PhoneInput phoneInput) {
    this.rootView = rootView;
    this.deleteAccountButton = deleteAccountButton;
    this.email = email;
    this.emailLayout = emailLayout;
    this.logout = logout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.phoneInput = phoneInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attaching under the control of the flag below while
    // still building layout parameters for parent when one is given.
    View root = inflater.inflate(R.layout.layout_edit_profile, parent, false);
    // A true flag with a null parent fails at addView; the one-argument inflate always passes
    // false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so on failure id names exactly the view that
      // was not found; e.g. a missing logout leaves id at R.id.logout after deleteAccountButton,
      // email and emailLayout were found.
      id = R.id.deleteAccountButton;
      MaterialButton deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.logout;
      MaterialButton logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      PhoneInput phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      return new LayoutEditProfileBinding((ConstraintLayout) rootView, deleteAccountButton, email,
          emailLayout, logout, name, nameLayout, phoneInput);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
