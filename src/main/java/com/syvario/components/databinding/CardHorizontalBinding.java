/*
 * Holds typed references to the six child views of the card_horizontal layout. inflate adds that
 * layout's views straight into a caller-supplied parent and then hands the parent to bind, so the
 * parent itself becomes the binding's root. bind looks up each required child by ID and then does
 * one of two things: it returns a binding with every field filled, or it throws a
 * NullPointerException naming the first ID it could not find. Because the constructor is reached
 * only after every null check has passed, no field of a built instance is null.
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
import com.syvario.components.form.textcompound.SimpleTextCompound;

import java.util.Objects;

public final class CardHorizontalBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was given; it is never a view
   * created by this class, and getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleTextCompound bottomTextCompound;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topCaption;

  @NonNull
  public final TextView warningMessage;

  /**
   * Private, so bind is the only way to build an instance; by the time this runs, every argument
   * has already been checked for null.
   */
  private CardHorizontalBinding(@NonNull View rootView,
      @NonNull SimpleTextCompound bottomTextCompound, @NonNull TextView description,
      @NonNull ImageView image, @NonNull TextView title, @NonNull TextView topCaption,
      @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.bottomTextCompound = bottomTextCompound;
    this.description = description;
    this.image = image;
    this.title = title;
    this.topCaption = topCaption;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a message naming parent, because the views must land inside this parent for
    // the search in bind to find them.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate overload attaches the inflated views to parent. Its
    // return value is not kept because parent is searched next.
    inflater.inflate(R.layout.card_horizontal, parent);
    // findViewById returns the first match it meets in the tree, so if parent already held views
    // with these IDs, bind could pick up those earlier views instead of the newly inflated ones.
    return bind(parent);
  }

  @NonNull
  public static CardHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so when a null check breaks out of this
    // block, the code after it knows which view was missing. Lookups run in alphabetical order of
    // field name, and only the first missing view is reported.
    missingId: {
      id = R.id.bottomTextCompound;
      SimpleTextCompound bottomTextCompound = rootView.findViewById(id);
      if (bottomTextCompound == null) {
        break missingId;
      }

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

      id = R.id.topCaption;
      TextView topCaption = rootView.findViewById(id);
      if (topCaption == null) {
        break missingId;
      }

      id = R.id.warningMessage;
      TextView warningMessage = rootView.findViewById(id);
      if (warningMessage == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new CardHorizontalBinding(rootView, bottomTextCompound, description, image, title,
          topCaption, warningMessage);
    }
    // Turns the numeric ID back into its resource name, so the message names the layout entry
    // rather than an integer. For example, a missing description gives a name ending in
    // id/description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
