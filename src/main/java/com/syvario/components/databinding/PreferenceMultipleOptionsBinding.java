/*
 * Gives typed access to the title, divider and LinearLayout group of the
 * preference_multiple_options layout, whose root must be a ConstraintLayout. inflate creates the
 * view hierarchy, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * child in turn and stops at the first missing one.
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

import com.syvario.components.R;

/**
 * View binding for the preference_multiple_options layout.
 */
public final class PreferenceMultipleOptionsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root; a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView title;

  private PreferenceMultipleOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull LinearLayout group, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.group = group;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceMultipleOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceMultipleOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for it but
    // leaves attaching to the explicit addView below; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.preference_multiple_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceMultipleOptionsBinding bind(@NonNull View rootView) {
    int id;
    // A missing view jumps out of this block with id still set to the ID that failed; lookups run
    // divider, group, title, so if several are missing the first in this order is reported.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group;
      LinearLayout group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, so a missing child is reported
      // before a wrong root type.
      return new PreferenceMultipleOptionsBinding((ConstraintLayout) rootView, divider, group,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
