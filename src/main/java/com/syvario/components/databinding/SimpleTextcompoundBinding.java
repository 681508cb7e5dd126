/*
 * Holds the two title TextViews of the simple_textcompound layout, whose root must be a
 * LinearLayout. Inflation creates the layout detached, attaches it to a parent only when asked,
 * and then binds the root. bind can also be used on a hierarchy inflated elsewhere. A missing
 * title stops binding with a NullPointerException naming its ID.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;

/**
 * View binding for the simple_textcompound layout.
 */
public final class SimpleTextcompoundBinding implements ViewBinding {
  /**
   * Kept as LinearLayout so callers of getRoot need no cast; bind performs the cast once.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstComponentTitle;

  @NonNull
  public final TextView secondComponentTitle;

  private SimpleTextcompoundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstComponentTitle, @NonNull TextView secondComponentTitle) {
    this.rootView = rootView;
    this.firstComponentTitle = firstComponentTitle;
    this.secondComponentTitle = secondComponentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTextcompoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTextcompoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching waits for the attachToParent check, which
    // dereferences parent.
    View root = inflater.inflate(R.layout.simple_textcompound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTextcompoundBinding bind(@NonNull View rootView) {
    int id;
    // firstComponentTitle is checked before secondComponentTitle, so if both are absent the
    // message names the first.
    missingId: {
      id = R.id.firstComponentTitle;
      TextView firstComponentTitle = rootView.findViewById(id);
      if (firstComponentTitle == null) {
        break missingId;
      }

      id = R.id.secondComponentTitle;
      TextView secondComponentTitle = rootView.findViewById(id);
      if (secondComponentTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both titles have
      // been found.
      return new SimpleTextcompoundBinding((LinearLayout) rootView, firstComponentTitle,
          secondComponentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
