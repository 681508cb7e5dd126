/*
 * Binds fragment_user_data: a LinearLayout root with a DatePickerPreference date, a
 * SingleOptionPreference gender, a MultipleOptionsPreference preference and a next MaterialButton.
 * The inflate overloads inflate the layout unattached and pass the root to bind. bind searches for
 * date, gender, next and preference in that order and stops at the first that is missing, throwing
 * a NullPointerException named after its id, so a returned binding always has all four views.
 */
package com.syvario.chatme.landing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.syvario.chatme.landing.R;
import com.syvario.components.picker.DatePickerPreference;
import com.syvario.components.preference.MultipleOptionsPreference;
import com.syvario.components.preference.SingleOptionPreference;

/**
 * Binds fragment_user_data.
 */
public final class FragmentUserDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePickerPreference date;

  @NonNull
  public final SingleOptionPreference gender;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final MultipleOptionsPreference preference;

  private FragmentUserDataBinding(@NonNull LinearLayout rootView,
      @NonNull DatePickerPreference date, @NonNull SingleOptionPreference gender,
      @NonNull MaterialButton next, @NonNull MultipleOptionsPreference preference) {
    this.rootView = rootView;
    this.date = date;
    this.gender = gender;
    this.next = next;
    this.preference = preference;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself while still taking layout params from
    // parent; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDataBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block; id is set before each search, so it names the
    // view that was missing.
    missingId: {
      id = R.id.date;
      // findChildViewById searches below rootView for the id and returns null when it is absent,
      // which triggers the break.
      DatePickerPreference date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.gender;
      SingleOptionPreference gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.preference;
      MultipleOptionsPreference preference = ViewBindings.findChildViewById(rootView, id);
      if (preference == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout.
      return new FragmentUserDataBinding((LinearLayout) rootView, date, gender, next, preference);
    }
    // The message ends with the package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
