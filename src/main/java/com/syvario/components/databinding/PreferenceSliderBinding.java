/*
 * Collects the views of the preference_slider layout into one holder with final fields: a
 * ConstraintLayout holding a title, a Material RangeSlider, left, center and right labels, a
 * divider and a Barrier. The layout is inflated detached and optionally added to a parent. bind
 * then looks up seven IDs in a fixed sequence. The first missing ID aborts binding with a
 * NullPointerException naming it, so a partially bound object is never returned.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.RangeSlider;
import com.syvario.components.R;

/**
 * View binding for the preference_slider layout.
 */
public final class PreferenceSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper view; it is looked up like any other child and must be
   * present for binding to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView centerTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final TextView rightTextView;

  /**
   * A RangeSlider from the Material library; the generic cast in bind fails if the view with this
   * ID is of another class.
   */
  @NonNull
  public final RangeSlider slider;

  @NonNull
  public final TextView titleView;

  private PreferenceSliderBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView centerTextView, @NonNull View divider, @NonNull TextView leftTextView,
      @NonNull TextView rightTextView, @NonNull RangeSlider slider,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.centerTextView = centerTextView;
    this.divider = divider;
    this.leftTextView = leftTextView;
    this.rightTextView = rightTextView;
    this.slider = slider;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a standalone root with no parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false; addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.preference_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceSliderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go barrier, centerTextView, divider, leftTextView, rightTextView, slider, titleView;
    // e.g. if both slider and titleView are missing, id equals R.id.slider at the break and only
    // the slider is named.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.centerTextView;
      TextView centerTextView = rootView.findViewById(id);
      if (centerTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.leftTextView;
      TextView leftTextView = rootView.findViewById(id);
      if (leftTextView == null) {
        break missingId;
      }

      id = R.id.rightTextView;
      TextView rightTextView = rootView.findViewById(id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.slider;
      RangeSlider slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new PreferenceSliderBinding((ConstraintLayout) rootView, barrier, centerTextView,
          divider, leftTextView, rightTextView, slider, titleView);
    }
    // Reached only after a break, because the successful path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
