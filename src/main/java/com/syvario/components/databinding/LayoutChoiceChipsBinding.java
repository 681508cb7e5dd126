/*
 * Wraps the layout_choice_chips layout, a ConstraintLayout root holding a ChipGroup and a
 * HorizontalScrollView. Inflation builds the layout detached, attaches it only on request, and
 * passes the root to bind. bind finds the chip group and then the scroll view by id, and throws on
 * the first one missing.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.syvario.components.R;

public final class LayoutChoiceChipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipContainer;

  @NonNull
  public final HorizontalScrollView scroll;

  private LayoutChoiceChipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipContainer, @NonNull HorizontalScrollView scroll) {
    this.rootView = rootView;
    this.chipContainer = chipContainer;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoiceChipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoiceChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind needs; a true attachToParent
    // then calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_choice_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoiceChipsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // chipContainer is checked before scroll, so a layout missing both reports chipContainer.
    missingId: {
      id = R.id.chipContainer;
      ChipGroup chipContainer = rootView.findViewById(id);
      if (chipContainer == null) {
        break missingId;
      }

      id = R.id.scroll;
      HorizontalScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      // The fields are found separately; this binding does not check whether the chip group sits
      // inside the scroll view. The root cast throws if the layout root is not a ConstraintLayout.
      return new LayoutChoiceChipsBinding((ConstraintLayout) rootView, chipContainer, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
