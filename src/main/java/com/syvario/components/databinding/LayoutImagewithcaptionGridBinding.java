/*
 * Holds typed references to the views of R.layout.layout_imagewithcaption_grid: four
 * ImageWithCaption views arranged as top-left, top-right, bottom-left and bottom-right, two
 * Barriers, a title and a footer under a ConstraintLayout root. The inflate overloads build the
 * tree and pass its root to bind. bind resolves all eight children by id in a fixed order and
 * builds the binding only when each one is present. A failed lookup ends with a
 * NullPointerException that names the missing resource.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;
import com.syvario.components.button.ButtonOrCaptionFooter;
import com.syvario.components.images.ImageWithCaption;

public final class LayoutImagewithcaptionGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ButtonOrCaptionFooter footerView;

  @NonNull
  public final ImageWithCaption imageBottomLeftView;

  @NonNull
  public final ImageWithCaption imageBottomRightView;

  @NonNull
  public final ImageWithCaption imageTopLeftView;

  @NonNull
  public final ImageWithCaption imageTopRightView;

  @NonNull
  public final TextView titleTextView;

  private LayoutImagewithcaptionGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull Barrier barrierTop,
      @NonNull ButtonOrCaptionFooter footerView,
      @NonNull ImageWithCaption imageBottomLeftView,
      @NonNull ImageWithCaption imageBottomRightView,
      @NonNull ImageWithCaption imageTopLeftView,
      @NonNull ImageWithCaption imageTopRightView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierTop = barrierTop;
    this.footerView = footerView;
    this.imageBottomLeftView = imageBottomLeftView;
    this.imageBottomRightView = imageBottomRightView;
    this.imageTopLeftView = imageTopLeftView;
    this.imageTopRightView = imageTopRightView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagewithcaptionGridBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form yields a detached root with no parent layout params; the caller is
    // responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagewithcaptionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done explicitly with addView so
    // that bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_imagewithcaption_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagewithcaptionGridBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The eight lookups run in the order they are declared, and the first null stops the search.
    // With only imageTopRightView and titleTextView absent, the message names imageTopRightView
    // because it is checked first.
    missingId: {
      id = R.id.barrierBottom;
      Barrier barrierBottom = (Barrier) rootView.findViewById(id);
      if (barrierBottom == null) {
        break missingId;
      }

      // The Barrier lookups are required like the visible views; a missing barrier fails the whole
      // bind even though the fields for the images would resolve.
      id = R.id.barrierTop;
      Barrier barrierTop = (Barrier) rootView.findViewById(id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.footerView;
      ButtonOrCaptionFooter footerView = (ButtonOrCaptionFooter) rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.imageBottomLeftView;
      ImageWithCaption imageBottomLeftView = (ImageWithCaption) rootView.findViewById(id);
      if (imageBottomLeftView == null) {
        break missingId;
      }

      id = R.id.imageBottomRightView;
      ImageWithCaption imageBottomRightView = (ImageWithCaption) rootView.findViewById(id);
      if (imageBottomRightView == null) {
        break missingId;
      }

      id = R.id.imageTopLeftView;
      ImageWithCaption imageTopLeftView = (ImageWithCaption) rootView.findViewById(id);
      if (imageTopLeftView == null) {
        break missingId;
      }

      // findViewById searches the full subtree, so these views may be nested anywhere under the
      // root, provided each id is unique there.
      id = R.id.imageTopRightView;
      ImageWithCaption imageTopRightView = (ImageWithCaption) rootView.findViewById(id);
      if (imageTopRightView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root happens only after all children are found; a root of
      // another type throws ClassCastException at this point.
      return new LayoutImagewithcaptionGridBinding((ConstraintLayout) rootView, barrierBottom,
          barrierTop, footerView, imageBottomLeftView, imageBottomRightView, imageTopLeftView,
          imageTopRightView, titleTextView);
    }
    // id holds the value set just before the failing lookup, so the name printed always matches
    // the view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
