/*
 * Binds fragment_legal_disclaimer: a ConstraintLayout root with action and back MaterialButtons, a
 * closeIcon ImageButton, and title and subtitle TextViews. The inflate overloads inflate the
 * layout unattached and pass its root to bind. bind looks up action, back, closeIcon, subtitle and
 * title in that order and throws a NullPointerException naming the first id it cannot find, so
 * every returned binding holds all five views.
 */
package com.syvario.chatme.productui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.syvario.chatme.productui.R;

/**
 * Binds fragment_legal_disclaimer.
 */
public final class FragmentLegalDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final MaterialButton back;

  @NonNull
  public final ImageButton closeIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentLegalDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton action, @NonNull MaterialButton back, @NonNull ImageButton closeIcon,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.back = back;
    this.closeIcon = closeIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLegalDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegalDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, still using parent's layout
    // params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_legal_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegalDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this labeled block at once, and id keeps the value of the view that
    // failed.
    missingId: {
      id = R.id.action;
      // findChildViewById returns null when the id is not found below the root, which triggers the
      // break.
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.back;
      MaterialButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageButton closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentLegalDisclaimerBinding((ConstraintLayout) rootView, action, back,
          closeIcon, subtitle, title);
    }
    // The missing id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
