/*
 * Binds the layout_heading layout by adding its views into a required parent, using that parent as
 * the root, and finding its single title text view by id.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;

import java.util.Objects;

public final class LayoutHeadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  private LayoutHeadingBinding(@NonNull View rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because it receives the views and becomes the root; null fails here
    // with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_heading, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHeadingBinding bind(@NonNull View rootView) {
    // With just one lookup, a plain null check replaces the labeled block used for multi-view
    // bindings, but the error still names the title id.
    int id = R.id.title;
    TextView title = rootView.findViewById(id);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutHeadingBinding(rootView, title);
  }
}
