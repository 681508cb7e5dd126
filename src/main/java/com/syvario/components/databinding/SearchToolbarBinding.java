/*
 * Binds the clear button and Material text field of the search_toolbar layout. The layout is
 * inflated straight into a caller's parent, which then acts as the root. bind looks up the button
 * first and the text field second and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.syvario.components.R;

import java.util.Objects;

/**
 * View binding for the search_toolbar layout.
 */
public final class SearchToolbarBinding implements ViewBinding {
  /**
   * Set to the parent given to inflate, or to whatever view is handed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextInputEditText searchBar;

  private SearchToolbarBinding(@NonNull View rootView, @NonNull ImageView clearButton,
      @NonNull TextInputEditText searchBar) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this overload of inflate attaches the new views to it, so bind
    // searches the parent rather than a returned root.
    inflater.inflate(R.layout.search_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clearButton;
      ImageView clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.searchBar;
      // Typed as TextInputEditText; a view of another class under this ID fails the generic cast.
      TextInputEditText searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      return new SearchToolbarBinding(rootView, clearButton, searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
