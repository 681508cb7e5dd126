/*
 * Wraps the imagediscountlandscape layout, whose root must be a ConstraintLayout, and exposes a
 * barrier, a caption text, a discount compound and two image views as final fields. Both inflate
 * overloads build the layout detached, add it to the parent only if asked, and then pass the new
 * root to bind. bind looks up each child by id in a fixed order and throws on the first one it
 * cannot find.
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
import com.syvario.components.form.textcompound.InvertedTextCompound;

public final class ImagediscountlandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierHorizontal;

  @NonNull
  public final TextView captionTextView;

  @NonNull
  public final InvertedTextCompound discount;

  @NonNull
  public final ImageView highlight;

  @NonNull
  public final ImageView image;

  private ImagediscountlandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHorizontal, @NonNull TextView captionTextView,
      @NonNull InvertedTextCompound discount, @NonNull ImageView highlight,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.barrierHorizontal = barrierHorizontal;
    this.captionTextView = captionTextView;
    this.discount = discount;
    this.highlight = highlight;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ImagediscountlandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagediscountlandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the returned view is the layout root, not the parent; the
    // explicit addView below keeps bind working on that root. When attachToParent is true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.imagediscountlandscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagediscountlandscapeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Lookups run barrierHorizontal, captionTextView, discount, highlight, then image; if both
    // highlight and image were missing, the error names highlight because id holds the first
    // failure.
    missingId: {
      id = R.id.barrierHorizontal;
      Barrier barrierHorizontal = rootView.findViewById(id);
      if (barrierHorizontal == null) {
        break missingId;
      }

      id = R.id.captionTextView;
      TextView captionTextView = rootView.findViewById(id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.discount;
      InvertedTextCompound discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.highlight;
      ImageView highlight = rootView.findViewById(id);
      if (highlight == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; a root of another type fails here
      // with ClassCastException even after every child lookup passed.
      return new ImagediscountlandscapeBinding((ConstraintLayout) rootView, barrierHorizontal,
          captionTextView, discount, highlight, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
