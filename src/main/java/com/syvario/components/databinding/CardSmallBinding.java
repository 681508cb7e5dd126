/*
 * Binds seven child views of the card_small layout: a SimpleTextCompound, a ButtonCircular, a
 * ConstraintLayout container, an image and three text views. inflate places the layout's views
 * directly into a given parent, and that parent then serves as the root. bind searches the parent
 * for each child by ID in alphabetical order of field name. It keeps the ID being searched, so a
 * miss is reported by its resource name in a NullPointerException.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;
import com.syvario.components.button.ButtonCircular;
import com.syvario.components.form.textcompound.SimpleTextCompound;

import java.util.Objects;

public final class CardSmallBinding implements ViewBinding {
  /**
   * This is the parent given to inflate, so container is a separate child found by ID and not the
   * same object as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleTextCompound bottomTextCompound;

  @NonNull
  public final ButtonCircular buttonStart;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topCaption;

  /**
   * Arguments follow field order; three are TextViews (subtitle, title, topCaption), so swapping
   * them would compile but bind the wrong views.
   */
  private CardSmallBinding(@NonNull View rootView,
      @NonNull SimpleTextCompound bottomTextCompound, @NonNull ButtonCircular buttonStart,
      @NonNull ConstraintLayout container, @NonNull ImageView image, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull TextView topCaption) {
    this.rootView = rootView;
    this.bottomTextCompound = bottomTextCompound;
    this.buttonStart = buttonStart;
    this.container = container;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
    this.topCaption = topCaption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a message naming parent, which inflate and bind below both use.
    Objects.requireNonNull(parent, "parent");
    // Attaches the card_small views to parent and discards the returned view, since bind searches
    // parent directly.
    inflater.inflate(R.layout.card_small, parent);
    return bind(parent);
  }

  @NonNull
  public static CardSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order fixes which ID is reported: with both buttonStart and title absent, the
    // block exits at buttonStart.
    missingId: {
      id = R.id.bottomTextCompound;
      SimpleTextCompound bottomTextCompound = rootView.findViewById(id);
      if (bottomTextCompound == null) {
        break missingId;
      }

      id = R.id.buttonStart;
      // A view under this ID that is not a ButtonCircular throws ClassCastException on this
      // assignment instead of reaching the null check.
      ButtonCircular buttonStart = rootView.findViewById(id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.container;
      // Found by ID, unlike the bindings whose root is the container, so the view tree searched
      // must hold a view with this ID.
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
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

      id = R.id.topCaption;
      TextView topCaption = rootView.findViewById(id);
      if (topCaption == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded.
      return new CardSmallBinding(rootView, bottomTextCompound, buttonStart, container, image,
          subtitle, title, topCaption);
    }
    // Names the first missing view by resource name rather than by its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
