/*
 * Wraps the inverted_textcompound layout, whose root must be a LinearLayout, and exposes its first
 * and second title text views. Both inflate overloads build the layout detached and attach it only
 * on request, then bind the root. bind resolves firstComponentTitle and then secondComponentTitle,
 * and throws a NullPointerException naming the first id it cannot find.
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

public final class InvertedTextcompoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstComponentTitle;

  @NonNull
  public final TextView secondComponentTitle;

  private InvertedTextcompoundBinding(@NonNull LinearLayout rootView,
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
  public static InvertedTextcompoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent returns an unattached root that the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvertedTextcompoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false so root is the layout's own root; the explicit addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inverted_textcompound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvertedTextcompoundBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The first title is checked before the second, so a layout missing both reports
    // firstComponentTitle.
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

      // After both lookups succeed, the root is cast to LinearLayout; a root of another type
      // throws ClassCastException here rather than the missing-view error.
      return new InvertedTextcompoundBinding((LinearLayout) rootView, firstComponentTitle,
          secondComponentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
