/*
 * Binds the dual_button layout, a ConstraintLayout holding two MaterialButtons and a divider view,
 * and exposes each as a final field. The inflate overloads build the layout and pass its root to
 * bind, which checks divider, leftButton and rightButton in that order and throws a
 * NullPointerException naming the first id with no view.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.syvario.components.R;

public final class DualButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton leftButton;

  @NonNull
  public final MaterialButton rightButton;

  private DualButtonBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull MaterialButton leftButton, @NonNull MaterialButton rightButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only lends layout params; addView below attaches it when
    // requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.dual_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualButtonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.leftButton;
      MaterialButton leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      MaterialButton rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      // Reached only after all three lookups are non-null; the root cast then throws
      // ClassCastException rather than the missing-view exception if the root is not a
      // ConstraintLayout.
      return new DualButtonBinding((ConstraintLayout) rootView, divider, leftButton, rightButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
