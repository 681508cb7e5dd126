/*
 * Binds fragment_preferences_data: a LinearLayout root holding a done MaterialButton and the
 * preferencesStyleList RecyclerView. Both inflate overloads end in bind, which resolves done and
 * then preferencesStyleList by id. If either is missing, no binding is built and a
 * NullPointerException carries the resource name of that id.
 */
package com.syvario.chatme.landing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.syvario.chatme.landing.R;

/**
 * Binds fragment_preferences_data.
 */
public final class FragmentPreferencesDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton done;

  @NonNull
  public final RecyclerView preferencesStyleList;

  private FragmentPreferencesDataBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton done, @NonNull RecyclerView preferencesStyleList) {
    this.rootView = rootView;
    this.done = done;
    this.preferencesStyleList = preferencesStyleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferencesDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferencesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_preferences_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferencesDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every missing view, with id holding the last id
    // tried.
    missingId: {
      id = R.id.done;
      MaterialButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.preferencesStyleList;
      RecyclerView preferencesStyleList = ViewBindings.findChildViewById(rootView, id);
      if (preferencesStyleList == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new FragmentPreferencesDataBinding((LinearLayout) rootView, done,
          preferencesStyleList);
    }
    // Reached only after a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
