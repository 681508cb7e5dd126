/*
 * Binds the code-entry fragment layout: six single-digit text fields each wrapped in its own input
 * layout, title and subtitle texts, an error message, a new-code message, a login button and an
 * included loading layout. inflate builds the view tree and passes it to bind, which resolves
 * every child by id in alphabetical field order and either returns a binding holding all of them
 * or throws naming the first id not found. The container field and the root refer to the same
 * ConstraintLayout. No state is kept beyond the view references, which are fixed at construction.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvario.androidbase.databinding.LayoutLoadingBinding;
import com.syvario.chatme.user.R;

/**
 * Each public field is non-null after construction, because the only constructor is private and is
 * reached only from bind after every lookup succeeded.
 */
public final class FragmentCodeInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView errorMessage;

  /**
   * The digit fields are declared by name rather than position, so code that walks the six digits
   * in order must list them explicitly as first through sixth; the declaration order here is
   * alphabetical.
   */
  @NonNull
  public final TextInputEditText fifthDigit;

  /**
   * Each ...Container field is a TextInputLayout looked up by its own id, separate from the
   * TextInputEditText of the same digit, so both must exist in the layout.
   */
  @NonNull
  public final TextInputLayout fifthDigitContainer;

  @NonNull
  public final TextInputEditText firstDigit;

  @NonNull
  public final TextInputLayout firstDigitContainer;

  @NonNull
  public final TextInputEditText fourthDigit;

  @NonNull
  public final TextInputLayout fourthDigitContainer;

  /**
   * Holds a binding for the included loading layout rather than the View itself; bind wraps the
   * found view with LayoutLoadingBinding.bind.
   */
  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextView newCodeMessage;

  @NonNull
  public final TextInputEditText secondDigit;

  @NonNull
  public final TextInputLayout secondDigitContainer;

  @NonNull
  public final TextInputEditText sixthDigit;

  @NonNull
  public final TextInputLayout sixthDigitContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextInputEditText thirdDigit;

  @NonNull
  public final TextInputLayout thirdDigitContainer;

  @NonNull
  public final TextView title;

  /**
   * Takes the views in the same alphabetical order as the fields; many neighbouring arguments
   * share a type, so a swapped pair such as secondDigit and sixthDigit would still compile.
   */
  private FragmentCodeInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView errorMessage,
      @NonNull TextInputEditText fifthDigit, @NonNull TextInputLayout fifthDigitContainer,
      @NonNull TextInputEditText firstDigit, @NonNull TextInputLayout firstDigitContainer,
      @NonNull TextInputEditText fourthDigit, @NonNull TextInputLayout fourthDigitContainer,
      @NonNull LayoutLoadingBinding loading, @NonNull MaterialButton loginButton,
      @NonNull TextView newCodeMessage, @NonNull TextInputEditText secondDigit,
      @NonNull TextInputLayout secondDigitContainer, @NonNull TextInputEditText sixthDigit,
      @NonNull TextInputLayout sixthDigitContainer, @NonNull TextView subtitle,
      @NonNull TextInputEditText thirdDigit, @NonNull TextInputLayout thirdDigitContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.errorMessage = errorMessage;
    this.fifthDigit = fifthDigit;
    this.fifthDigitContainer = fifthDigitContainer;
    this.firstDigit = firstDigit;
    this.firstDigitContainer = firstDigitContainer;
    this.fourthDigit = fourthDigit;
    this.fourthDigitContainer = fourthDigitContainer;
    this.loading = loading;
    this.loginButton = loginButton;
    this.newCodeMessage = newCodeMessage;
    this.secondDigit = secondDigit;
    this.secondDigitContainer = secondDigitContainer;
    this.sixthDigit = sixthDigit;
    this.sixthDigitContainer = sixthDigitContainer;
    this.subtitle = subtitle;
    this.thirdDigit = thirdDigit;
    this.thirdDigitContainer = thirdDigitContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout parameters suited to
    // parent while leaving the attach decision to the check below.
    View root = inflater.inflate(R.layout.fragment_code_input, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Takes the root itself as the container without a lookup; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // Lookups run in alphabetical order, not screen order, so when several views are missing the
      // exception names the alphabetically first, e.g. fifthDigit is reported before firstDigit.
      id = R.id.fifthDigit;
      TextInputEditText fifthDigit = ViewBindings.findChildViewById(rootView, id);
      if (fifthDigit == null) {
        break missingId;
      }

      id = R.id.fifthDigitContainer;
      TextInputLayout fifthDigitContainer = ViewBindings.findChildViewById(rootView, id);
      if (fifthDigitContainer == null) {
        break missingId;
      }

      id = R.id.firstDigit;
      TextInputEditText firstDigit = ViewBindings.findChildViewById(rootView, id);
      if (firstDigit == null) {
        break missingId;
      }

      id = R.id.firstDigitContainer;
      TextInputLayout firstDigitContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstDigitContainer == null) {
        break missingId;
      }

      id = R.id.fourthDigit;
      TextInputEditText fourthDigit = ViewBindings.findChildViewById(rootView, id);
      if (fourthDigit == null) {
        break missingId;
      }

      id = R.id.fourthDigitContainer;
      TextInputLayout fourthDigitContainer = ViewBindings.findChildViewById(rootView, id);
      if (fourthDigitContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Wraps the found loading view at once, before loginButton and the remaining ids are
      // checked.
      LayoutLoadingBinding binding_loading = LayoutLoadingBinding.bind(loading);

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.newCodeMessage;
      TextView newCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (newCodeMessage == null) {
        break missingId;
      }

      id = R.id.secondDigit;
      TextInputEditText secondDigit = ViewBindings.findChildViewById(rootView, id);
      if (secondDigit == null) {
        break missingId;
      }

      id = R.id.secondDigitContainer;
      TextInputLayout secondDigitContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondDigitContainer == null) {
        break missingId;
      }

      id = R.id.sixthDigit;
      TextInputEditText sixthDigit = ViewBindings.findChildViewById(rootView, id);
      if (sixthDigit == null) {
        break missingId;
      }

      id = R.id.sixthDigitContainer;
      TextInputLayout sixthDigitContainer = ViewBindings.findChildViewById(rootView, id);
      if (sixthDigitContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.thirdDigit;
      TextInputEditText thirdDigit = ViewBindings.findChildViewById(rootView, id);
      if (thirdDigit == null) {
        break missingId;
      }

      id = R.id.thirdDigitContainer;
      TextInputLayout thirdDigitContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdDigitContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is passed twice, once as
      // rootView and once as container.
      return new FragmentCodeInputBinding((ConstraintLayout) rootView, container, errorMessage,
          fifthDigit, fifthDigitContainer, firstDigit, firstDigitContainer, fourthDigit,
          fourthDigitContainer, binding_loading, loginButton, newCodeMessage, secondDigit,
          secondDigitContainer, sixthDigit, sixthDigitContainer, subtitle, thirdDigit,
          thirdDigitContainer, title);
    }
    // Turns the numeric id into its resource name, so the message reads as the view's name, e.g. a
    // missing title gives a name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
