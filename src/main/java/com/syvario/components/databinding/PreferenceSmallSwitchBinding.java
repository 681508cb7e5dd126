/*
 * Exposes the divider, Material switch, start icon and title of the preference_small_switch layout
 * through one holder rooted in a ConstraintLayout. inflate builds the hierarchy without attaching
 * it, attaches it to the parent only on request, and passes the root to bind. bind resolves the
 * four IDs in turn; any absent ID produces a NullPointerException naming it. The root must also be
 * a ConstraintLayout for the cast at the end.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.syvario.components.R;

/**
 * View binding for the preference_small_switch layout.
 */
public final class PreferenceSmallSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * A SwitchMaterial from the Material library; a view of another class under this ID fails the
   * generic cast in bind.
   */
  @NonNull
  public final SwitchMaterial endSwitch;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView title;

  private PreferenceSmallSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull SwitchMaterial endSwitch, @NonNull ImageView startIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.endSwitch = endSwitch;
    this.startIcon = startIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceSmallSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is attached because there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceSmallSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so attaching happens once, below, and only when
    // attachToParent is true; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.preference_small_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceSmallSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The order is divider, endSwitch, startIcon, title; the first null stops the search and
    // leaves id on that entry.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.endSwitch;
      SwitchMaterial endSwitch = rootView.findViewById(id);
      if (endSwitch == null) {
        break missingId;
      }

      id = R.id.startIcon;
      ImageView startIcon = rootView.findViewById(id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast happens last; a root that is not a ConstraintLayout throws ClassCastException
      // even when all children exist.
      return new PreferenceSmallSwitchBinding((ConstraintLayout) rootView, divider, endSwitch,
          startIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
