/*
 * Wraps the layout_expandable_pointer layout, whose ConstraintLayout root holds three image views:
 * an icon, an expanded icon and a custom overlay. Inflation builds the layout detached, attaches
 * it only on request, and hands the root to bind. bind finds the three images by id and also
 * exposes the root a second time as rootLayout.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;

public final class LayoutExpandablePointerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expandedIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView overlayCustom;

  @NonNull
  public final ConstraintLayout rootLayout;

  private LayoutExpandablePointerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expandedIcon, @NonNull ImageView icon, @NonNull ImageView overlayCustom,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.expandedIcon = expandedIcon;
    this.icon = icon;
    this.overlayCustom = overlayCustom;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandablePointerBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless call returns a detached root for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandablePointerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root that bind needs; a true attachToParent needs a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_expandable_pointer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandablePointerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Lookups run expandedIcon, icon, then overlayCustom; if all three are missing, the error
    // names expandedIcon.
    missingId: {
      id = R.id.expandedIcon;
      ImageView expandedIcon = rootView.findViewById(id);
      if (expandedIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.overlayCustom;
      ImageView overlayCustom = rootView.findViewById(id);
      if (overlayCustom == null) {
        break missingId;
      }

      // rootLayout is not looked up by id; it is the root itself, so rootLayout and getRoot always
      // return the same object.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The root is cast twice here, for the root and for rootLayout; a root that is not a
      // ConstraintLayout throws ClassCastException at the earlier cast.
      return new LayoutExpandablePointerBinding((ConstraintLayout) rootView, expandedIcon, icon,
          overlayCustom, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
