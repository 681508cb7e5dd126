/*
 * Binds one countrypicker_item row: a radio button, two text views and the root, which is also
 * exposed as countryLayout. bind resolves the three children by id, reuses the root for
 * countryLayout without a lookup, and throws a NullPointerException naming the first id that has
 * no view. The inflate overloads only build the layout and delegate to bind.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.syvario.components.R;

public final class CountrypickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRadioButton checkIcon;

  @NonNull
  public final TextView countryCode;

  /**
   * Same object as the root returned by getRoot, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout countryLayout;

  @NonNull
  public final TextView countryName;

  private CountrypickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton checkIcon, @NonNull TextView countryCode,
      @NonNull ConstraintLayout countryLayout, @NonNull TextView countryName) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.countryCode = countryCode;
    this.countryLayout = countryLayout;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrypickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrypickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching happens below and only on
    // request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.countrypicker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrypickerItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkIcon;
      MaterialRadioButton checkIcon = rootView.findViewById(id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.countryCode;
      TextView countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      // Taken from the root between the two lookups; it needs no id, so it never triggers the
      // missing-view path, but it fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout countryLayout = (ConstraintLayout) rootView;

      id = R.id.countryName;
      TextView countryName = rootView.findViewById(id);
      if (countryName == null) {
        break missingId;
      }

      return new CountrypickerItemBinding((ConstraintLayout) rootView, checkIcon, countryCode,
          countryLayout, countryName);
    }
    // id still holds the last value assigned before the break, so the message names the lookup
    // that failed, never one that had already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
