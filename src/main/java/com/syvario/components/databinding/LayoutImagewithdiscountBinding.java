/*
 * Holds typed references to the views of R.layout.layout_imagewithdiscount: an image, a highlight
 * image, a title, a caption, an InvertedTextCompound discount, a footer and a Barrier, under a
 * ConstraintLayout root. The inflate overloads create the tree and delegate to bind. bind looks up
 * the children by id in sequence, aliases the container field to the root, and throws naming the
 * first id it cannot find.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;
import com.syvario.components.button.ButtonOrCaptionFooter;
import com.syvario.components.form.textcompound.InvertedTextCompound;

public final class LayoutImagewithdiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final TextView captionTextView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final InvertedTextCompound discount;

  @NonNull
  public final ButtonOrCaptionFooter footerView;

  @NonNull
  public final ImageView highlight;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleTextView;

  private LayoutImagewithdiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull TextView captionTextView,
      @NonNull ConstraintLayout container, @NonNull InvertedTextCompound discount,
      @NonNull ButtonOrCaptionFooter footerView, @NonNull ImageView highlight,
      @NonNull ImageView image, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.captionTextView = captionTextView;
    this.container = container;
    this.discount = discount;
    this.footerView = footerView;
    this.highlight = highlight;
    this.image = image;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagewithdiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagewithdiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned and bound; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_imagewithdiscount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagewithdiscountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Checks go barrierBottom, captionTextView, discount, footerView, highlight, image,
    // titleTextView; if captionTextView and image are both missing, the message names
    // captionTextView.
    missingId: {
      id = R.id.barrierBottom;
      Barrier barrierBottom = (Barrier) rootView.findViewById(id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.captionTextView;
      TextView captionTextView = (TextView) rootView.findViewById(id);
      if (captionTextView == null) {
        break missingId;
      }

      // container is not found by id: it is the root cast to ConstraintLayout, so container and
      // getRoot return the same object, and a root of another type throws ClassCastException here,
      // before the remaining lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The cast expects the view with this id to be an InvertedTextCompound; a plain view with
      // the same id would throw ClassCastException instead of the missing-view error.
      id = R.id.discount;
      InvertedTextCompound discount = (InvertedTextCompound) rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.footerView;
      ButtonOrCaptionFooter footerView = (ButtonOrCaptionFooter) rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.highlight;
      ImageView highlight = (ImageView) rootView.findViewById(id);
      if (highlight == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is cast again for the root field; since container holds the same object, the two
      // fields refer to one view.
      return new LayoutImagewithdiscountBinding((ConstraintLayout) rootView, barrierBottom,
          captionTextView, container, discount, footerView, highlight, image, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
