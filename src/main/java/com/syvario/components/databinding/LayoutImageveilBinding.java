/*
 * Holds a typed reference to the ImageView of R.layout.layout_imageveil. Its views are inflated
 * straight into a caller-supplied parent, and that parent then serves as the binding's root.
 * inflate therefore requires a parent, and bind accepts any View that contains the image.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;

import java.util.Objects;

public final class LayoutImageveilBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageWithoutVeil;

  private LayoutImageveilBinding(@NonNull View rootView, @NonNull ImageView imageWithoutVeil) {
    this.rootView = rootView;
    this.imageWithoutVeil = imageWithoutVeil;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageveilBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the inflated views to parent, so they become children of
    // the caller's view rather than a separate root.
    inflater.inflate(R.layout.layout_imageveil, parent);
    // bind runs on parent because the layout's views now live inside it; getRoot then returns that
    // same parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutImageveilBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.imageWithoutVeil;
      ImageView imageWithoutVeil = (ImageView) rootView.findViewById(id);
      if (imageWithoutVeil == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any container holding an ImageView with
      // this id is accepted.
      return new LayoutImageveilBinding(rootView, imageWithoutVeil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
