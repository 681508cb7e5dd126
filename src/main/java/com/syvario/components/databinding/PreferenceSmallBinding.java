/*
 * Binds the divider, start and end icons and title of the preference_small layout. The layout is
 * inflated directly into a given parent, and that parent is treated as the root. bind searches the
 * root's hierarchy for the four IDs one after another and throws on the first that is absent, so
 * callers receive either every view or none.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;

import java.util.Objects;

/**
 * View binding for the preference_small layout.
 */
public final class PreferenceSmallBinding implements ViewBinding {
  /**
   * A plain View rather than a layout type, because the root is whatever container the caller
   * passed to inflate or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView title;

  private PreferenceSmallBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull ImageView endIcon, @NonNull ImageView startIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.endIcon = endIcon;
    this.startIcon = startIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout is added to parent and then searched through it; a
    // null parent fails here with message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.preference_small, parent);
    // findViewById searches the parent and all its descendants, so the IDs are resolved across the
    // whole parent, not only among the newly inflated views.
    return bind(parent);
  }

  @NonNull
  public static PreferenceSmallBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the code after the block knows which ID was missing.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.endIcon;
      ImageView endIcon = rootView.findViewById(id);
      if (endIcon == null) {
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

      return new PreferenceSmallBinding(rootView, divider, endIcon, startIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
