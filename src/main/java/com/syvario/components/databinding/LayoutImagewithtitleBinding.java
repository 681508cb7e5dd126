/*
 * Holds typed references to the image, title and footer of R.layout.layout_imagewithtitle under a
 * ConstraintLayout root. Either inflate overload builds the tree and passes its root to bind,
 * which finds the three children by id and builds the binding only when all are present.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;
import com.syvario.components.button.ButtonOrCaptionFooter;

public final class LayoutImagewithtitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonOrCaptionFooter footerView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private LayoutImagewithtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonOrCaptionFooter footerView, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagewithtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false, so the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagewithtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the view is attached afterwards with
    // addView and only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_imagewithtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagewithtitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // footerView is checked first, then image, then title; the first null decides which id the
    // error message reports.
    missingId: {
      id = R.id.footerView;
      ButtonOrCaptionFooter footerView = (ButtonOrCaptionFooter) rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The title view uses the id title, not titleTextView as in the other layouts in this
      // package, so the XML must declare that id.
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found, so a root of
      // another type throws ClassCastException here.
      return new LayoutImagewithtitleBinding((ConstraintLayout) rootView, footerView, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
