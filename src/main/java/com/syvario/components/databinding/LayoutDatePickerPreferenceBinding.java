/*
 * Wraps the layout_date_picker_preference layout, a ConstraintLayout root holding a date text
 * input, its enclosing input layout, a divider and a title. Both inflate overloads build the
 * layout detached, attach it only on request, and then bind the root. bind resolves the four
 * children by id in a fixed order, and the first one absent ends the binding with a
 * NullPointerException naming that id.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvario.components.R;

public final class LayoutDatePickerPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText dateInput;

  @NonNull
  public final TextInputLayout dateInputLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  private LayoutDatePickerPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText dateInput, @NonNull TextInputLayout dateInputLayout,
      @NonNull View divider, @NonNull TextView title) {
    this.rootView = rootView;
    this.dateInput = dateInput;
    this.dateInputLayout = dateInputLayout;
    this.divider = divider;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDatePickerPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload: the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDatePickerPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root so bind sees it; when attachToParent is true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_date_picker_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDatePickerPreferenceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Order is dateInput, dateInputLayout, divider, title; if only the title exists, the error
    // names dateInput.
    missingId: {
      id = R.id.dateInput;
      TextInputEditText dateInput = rootView.findViewById(id);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.dateInputLayout;
      TextInputLayout dateInputLayout = rootView.findViewById(id);
      if (dateInputLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as plain View, so any view class with this id passes the lookup.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // After all four lookups pass, the root is cast to ConstraintLayout, and a root of another
      // type throws ClassCastException.
      return new LayoutDatePickerPreferenceBinding((ConstraintLayout) rootView, dateInput,
          dateInputLayout, divider, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
