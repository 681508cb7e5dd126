/*
 * Binds the dialog_warning_text_button layout, a LinearLayout root holding a title, a description
 * and two MaterialButtons, exposing each as a final field. Both inflate overloads pass the new
 * root to bind, which checks description, mainButton, secondaryButton and title in that order and
 * throws a NullPointerException naming the first id without a view. bind can also be used on an
 * already inflated tree whose root is a LinearLayout.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.syvario.components.R;

public final class DialogWarningTextButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton mainButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView title;

  private DialogWarningTextButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull MaterialButton mainButton,
      @NonNull MaterialButton secondaryButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.mainButton = mainButton;
    this.secondaryButton = secondaryButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachment is left to addView below, which runs only when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_warning_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningTextButtonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block as soon as one lookup returns null, so at most one missing view is
    // reported per call even if several are absent.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.mainButton;
      MaterialButton mainButton = rootView.findViewById(id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new DialogWarningTextButtonBinding((LinearLayout) rootView, description, mainButton,
          secondaryButton, title);
    }
    // getResourceName gives the full name of the id that was being looked up when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
