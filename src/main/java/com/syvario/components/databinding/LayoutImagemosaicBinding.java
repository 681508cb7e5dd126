/*
 * Holds typed references to the views of R.layout.layout_imagemosaic: a title, three ImageRowX3
 * rows (top, center, bottom) and a footer under a ConstraintLayout root. The inflate overloads
 * create the tree, optionally add it to a parent, and delegate to bind. bind finds each child by
 * id and throws, naming the first id not found, before any binding exists.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;
import com.syvario.components.button.ButtonOrCaptionFooter;
import com.syvario.components.images.ImageRowX3;

public final class LayoutImagemosaicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonOrCaptionFooter footerView;

  @NonNull
  public final ImageRowX3 imageRowBottom;

  @NonNull
  public final ImageRowX3 imageRowCenter;

  @NonNull
  public final ImageRowX3 imageRowTop;

  @NonNull
  public final TextView titleTextView;

  private LayoutImagemosaicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonOrCaptionFooter footerView, @NonNull ImageRowX3 imageRowBottom,
      @NonNull ImageRowX3 imageRowCenter, @NonNull ImageRowX3 imageRowTop,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.imageRowBottom = imageRowBottom;
    this.imageRowCenter = imageRowCenter;
    this.imageRowTop = imageRowTop;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagemosaicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagemosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given; the parent only shapes the
    // layout params, and attaching happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_imagemosaic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagemosaicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The order of the checks matters only for the error: footerView is checked first, so if both
    // it and imageRowTop are missing, the message names footerView.
    missingId: {
      id = R.id.footerView;
      ButtonOrCaptionFooter footerView = (ButtonOrCaptionFooter) rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.imageRowBottom;
      // Each cast trusts that the view with this id has the declared type; a view of another type
      // raises ClassCastException instead of the missing-view error.
      ImageRowX3 imageRowBottom = (ImageRowX3) rootView.findViewById(id);
      if (imageRowBottom == null) {
        break missingId;
      }

      id = R.id.imageRowCenter;
      ImageRowX3 imageRowCenter = (ImageRowX3) rootView.findViewById(id);
      if (imageRowCenter == null) {
        break missingId;
      }

      id = R.id.imageRowTop;
      ImageRowX3 imageRowTop = (ImageRowX3) rootView.findViewById(id);
      if (imageRowTop == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast comes last, so a non-ConstraintLayout root is detected only after all five
      // children are found.
      return new LayoutImagemosaicBinding((ConstraintLayout) rootView, footerView, imageRowBottom,
          imageRowCenter, imageRowTop, titleTextView);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
