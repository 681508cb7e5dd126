/*
 * Holds typed references to the views of R.layout.layout_image_list: a title, three
 * ImageWithDiscountLandscape views, a footer and a Barrier, all under a ConstraintLayout root.
 * Either inflate overload builds the tree and hands its root to bind. bind resolves each child by
 * id in a fixed order and creates the binding only once every lookup has succeeded.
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
import com.syvario.components.images.ImageWithDiscountLandscape;

public final class LayoutImageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ButtonOrCaptionFooter footerView;

  @NonNull
  public final ImageWithDiscountLandscape imageBottom;

  @NonNull
  public final ImageWithDiscountLandscape imageMid;

  @NonNull
  public final ImageWithDiscountLandscape imageTop;

  @NonNull
  public final TextView titleTextView;

  private LayoutImageListBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierBottom,
      @NonNull ButtonOrCaptionFooter footerView, @NonNull ImageWithDiscountLandscape imageBottom,
      @NonNull ImageWithDiscountLandscape imageMid, @NonNull ImageWithDiscountLandscape imageTop,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.footerView = footerView;
    this.imageBottom = imageBottom;
    this.imageMid = imageMid;
    this.imageTop = imageTop;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params from a parent;
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params can be applied, and attachToRoot stays false;
    // with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in declaration order and stop at the first null, so the message names only that
    // view. If both footerView and titleTextView were absent, id would still hold R.id.footerView
    // when the block is left.
    missingId: {
      id = R.id.barrierBottom;
      Barrier barrierBottom = (Barrier) rootView.findViewById(id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.footerView;
      ButtonOrCaptionFooter footerView = (ButtonOrCaptionFooter) rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.imageBottom;
      // findViewById searches the whole subtree, not only direct children. The cast expects the
      // view with this id to be an ImageWithDiscountLandscape and throws ClassCastException
      // otherwise.
      ImageWithDiscountLandscape imageBottom = (ImageWithDiscountLandscape) rootView.findViewById(id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.imageMid;
      ImageWithDiscountLandscape imageMid = (ImageWithDiscountLandscape) rootView.findViewById(id);
      if (imageMid == null) {
        break missingId;
      }

      id = R.id.imageTop;
      ImageWithDiscountLandscape imageTop = (ImageWithDiscountLandscape) rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child has been found, so a
      // root of another type fails with ClassCastException rather than with the missing-view
      // message.
      return new LayoutImageListBinding((ConstraintLayout) rootView, barrierBottom, footerView,
          imageBottom, imageMid, imageTop, titleTextView);
    }
    // getResourceName turns the numeric id back into its full resource name for the message, for
    // example the name of R.id.imageMid when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
