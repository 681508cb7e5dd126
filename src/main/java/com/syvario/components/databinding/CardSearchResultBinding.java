/*
 * Binds the card_search_result layout: a ConstraintLayout root, exposed both through getRoot and
 * as container, plus a ShapeableImageView and title and subtitle text views. The layout is
 * inflated as a standalone root and added to a parent only if the caller asks. bind then casts the
 * root and looks up the three children, throwing with the resource name of the first one missing.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.syvario.components.R;

public final class CardSearchResultBinding implements ViewBinding {
  /**
   * Same object as container. getRoot can narrow its return type to ConstraintLayout because
   * ViewBinding declares it as returning View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private CardSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ShapeableImageView image,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root as the return value; attaching happens only through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is the container, so it is cast, not looked up; a root of another class
      // throws ClassCastException before any ID is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image;
      // A view under this ID that is not a ShapeableImageView throws ClassCastException on this
      // assignment, not the missing-view exception.
      ShapeableImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, so both fields reference the same
      // view.
      return new CardSearchResultBinding((ConstraintLayout) rootView, container, image, subtitle,
          title);
    }
    // Reports the first missing ID by resource name; with image present but subtitle absent, the
    // name ends in id/subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
