/*
 * Binds the countrypicker layout, a LinearLayout root holding a RecyclerView and a
 * TextInputEditText, and exposes both as final fields. The inflate overloads create the view tree
 * and pass its root to bind, which looks up the list first and then the search field, stopping
 * with a NullPointerException that names the first one missing.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.syvario.components.R;

public final class CountrypickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No adapter is attached here; whoever holds the binding has to supply it.
   */
  @NonNull
  public final RecyclerView countriesRecyclerView;

  @NonNull
  public final TextInputEditText searchBar;

  private CountrypickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView countriesRecyclerView, @NonNull TextInputEditText searchBar) {
    this.rootView = rootView;
    this.countriesRecyclerView = countriesRecyclerView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrypickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrypickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the explicit addView below decides attachment; passing
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.countrypicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrypickerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.countriesRecyclerView;
      RecyclerView countriesRecyclerView = rootView.findViewById(id);
      if (countriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      TextInputEditText searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root type is anything
      // else.
      return new CountrypickerBinding((LinearLayout) rootView, countriesRecyclerView, searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
