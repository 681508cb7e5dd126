/*
 * Binds the fragment_country_code_picker layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up the country code picker and the toolbar by id and throws
 * if either is absent. The root has to be a CoordinatorLayout, because bind casts it to one.
 */
package com.syvario.chatme.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvario.chatme.phone.R;
import com.syvario.components.form.countrypicker.CountryCodePicker;

public final class FragmentCountryCodePickerBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final CountryCodePicker countryCodePicker;

  public final Toolbar toolbar;

  private FragmentCountryCodePickerBinding(CoordinatorLayout rootView,
      CountryCodePicker countryCodePicker, Toolbar toolbar) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentCountryCodePickerBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static FragmentCountryCodePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards, so the returned root is the
    // layout's own root rather than the parent; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_country_code_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCountryCodePickerBinding bind(View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup sets id before searching, so a break out of this labelled block leaves id naming
    // the first required view that was missing; the picker is checked before the toolbar.
    missingId: {
      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast throws ClassCastException if the layout
      // root is not a CoordinatorLayout.
      return new FragmentCountryCodePickerBinding((CoordinatorLayout) rootView, countryCodePicker,
          toolbar);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing toolbar
    // gives a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
