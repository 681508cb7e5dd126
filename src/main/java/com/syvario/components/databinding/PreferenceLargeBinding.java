/*
 * Binds the children of the preference_large layout to typed fields, so callers reach the divider,
 * the two icons, the title and the subtitle without repeated lookups. The layout is inflated
 * straight into a caller-supplied parent, and that parent then serves as the root. bind performs
 * one findViewById per child in a fixed order and fails on the first absent one. Instances are
 * holders with final fields, created only through inflate or bind.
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
 * View binding for the preference_large layout.
 */
public final class PreferenceLargeBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the parent itself, not a view
   * created from the layout.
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
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private PreferenceLargeBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull ImageView endIcon, @NonNull ImageView startIcon, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.endIcon = endIcon;
    this.startIcon = startIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceLargeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is parent, before any
    // inflation is attempted.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the layout's views to parent, so the parent is where bind
    // must search for them.
    inflater.inflate(R.layout.preference_large, parent);
    return bind(parent);
  }

  @NonNull
  public static PreferenceLargeBinding bind(@NonNull View rootView) {
    int id;
    // id holds the most recent ID looked up, so when a lookup returns null the break leaves id on
    // the missing view for the error message below.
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

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new PreferenceLargeBinding(rootView, divider, endIcon, startIcon, subtitle, title);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; e.g. a
    // missing title produces a message ending in the title ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
