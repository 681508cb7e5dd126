/*
 * Holds typed references to the views of the card_visual_search layout so callers can reach them
 * without repeated lookups. Each inflate overload builds the layout and hands its root to bind,
 * which looks up seven child views by id in a fixed order and stops at the first one that is
 * absent. bind can also be called directly on a view tree inflated elsewhere. The resulting object
 * only stores the references, so they stay valid for as long as that view tree is in use.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.syvario.components.R;
import com.syvario.components.button.ButtonCircular;
import com.syvario.components.images.ImageBoundsAnimated;

public final class CardVisualSearchBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; bind casts the passed view to ConstraintLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCircular buttonStart;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageBoundsAnimated imageLayout;

  @NonNull
  public final ImageView moreOptions;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private CardVisualSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCircular buttonStart, @NonNull TextView description,
      @NonNull ImageBoundsAnimated imageLayout, @NonNull ImageView moreOptions,
      @NonNull ShapeableImageView profileImage, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.description = description;
    this.imageLayout = imageLayout;
    this.moreOptions = moreOptions;
    this.profileImage = profileImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardVisualSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardVisualSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, so the parent only supplies layout
    // params and the addView below does the attaching; with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.card_visual_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardVisualSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still holding the failing id, so the code
    // after the block can name it; reaching the return means all seven views were found.
    missingId: {
      id = R.id.buttonStart;
      ButtonCircular buttonStart = rootView.findViewById(id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ImageBoundsAnimated imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.moreOptions;
      ImageView moreOptions = rootView.findViewById(id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ShapeableImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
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

      return new CardVisualSearchBinding((ConstraintLayout) rootView, buttonStart, description,
          imageLayout, moreOptions, profileImage, subtitle, title);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // and this resolution only runs on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
