/*
 * Binds the three child views of the card_simple layout, a title, a description and an image,
 * after inflating that layout directly into a given parent. The parent becomes the root, and bind
 * looks for description, image and title in that order. It throws a NullPointerException naming
 * the first of them it cannot find.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;

import java.util.Objects;

public final class CardSimpleBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view given to bind, not a view inflated by this
   * class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private CardSimpleBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a message naming parent, which both following calls depend on.
    Objects.requireNonNull(parent, "parent");
    // Adds the card_simple views to parent; the returned view is not kept because parent is
    // searched next.
    inflater.inflate(R.layout.card_simple, parent);
    return bind(parent);
  }

  @NonNull
  public static CardSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that the code after the block can name the view that was not
    // found.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups returned a view.
      return new CardSimpleBinding(rootView, description, image, title);
    }
    // If both image and title are absent, the block exits at image, so only image is named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
