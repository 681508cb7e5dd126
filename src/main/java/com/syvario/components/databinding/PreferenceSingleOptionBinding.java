/*
 * Gives typed access to the title, divider and RadioGroup of the preference_single_option layout,
 * rooted in a ConstraintLayout. Callers either inflate the layout, optionally attaching it to a
 * parent, or bind an existing hierarchy. Both paths end in bind, which resolves each child by ID
 * and throws when any is absent.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;

/**
 * View binding for the preference_single_option layout.
 */
public final class PreferenceSingleOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Found through findViewById's generic return, so a view with this ID that is not a RadioGroup
   * fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RadioGroup group;

  @NonNull
  public final TextView title;

  private PreferenceSingleOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull RadioGroup group, @NonNull TextView title) {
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
  public static PreferenceSingleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceSingleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the layout params come from parent while attaching is left to
    // the check below; that check needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.preference_single_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceSingleOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks with id naming the missing view; the resulting
    // NullPointerException message includes that view's resource name, taken from the root's
    // Resources.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once every child is present.
      return new PreferenceSingleOptionBinding((ConstraintLayout) rootView, divider, group, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
