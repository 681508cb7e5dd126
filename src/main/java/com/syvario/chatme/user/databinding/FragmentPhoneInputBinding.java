/*
 * Binds the phone-entry fragment layout to typed references for its title, subtitle, a PhoneInput
 * field and a next button. inflate creates the view tree and hands it to bind, which looks up each
 * of the four children by id and throws, naming the missing id, if any is absent. The root is held
 * privately and exposed through getRoot.
 */
package com.syvario.chatme.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.syvario.chatme.user.R;
import com.syvario.components.form.phoneinput.PhoneInput;

public final class FragmentPhoneInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * Typed as PhoneInput, so the view under this id in the layout must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PhoneInput phoneInput;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentPhoneInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton nextButton, @NonNull PhoneInput phoneInput,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.phoneInput = phoneInput;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters but never lets the inflater attach, so the
    // check below is the only place the root joins parent; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      PhoneInput phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups, so a non-ConstraintLayout root fails
      // with ClassCastException rather than the missing-view exception.
      return new FragmentPhoneInputBinding((ConstraintLayout) rootView, nextButton, phoneInput,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
