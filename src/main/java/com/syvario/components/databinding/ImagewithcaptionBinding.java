/*
 * Binds the imagewithcaption layout by adding its views straight into a caller-supplied parent and
 * treating that parent as the root. The caption text and image are then found by id inside the
 * parent. bind can also be used alone on any view tree that already holds both ids.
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

public final class ImagewithcaptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView captionTextView;

  @NonNull
  public final ImageView image;

  private ImagewithcaptionBinding(@NonNull View rootView, @NonNull TextView captionTextView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.captionTextView = captionTextView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagewithcaptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required, since the layout's views go into it and it becomes the binding root;
    // null fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.imagewithcaption, parent);
    return bind(parent);
  }

  @NonNull
  public static ImagewithcaptionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // captionTextView is looked up before image, so a parent missing both reports the caption id.
    missingId: {
      id = R.id.captionTextView;
      TextView captionTextView = rootView.findViewById(id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // rootView is kept uncast, because here it is the caller's parent and can be any view type.
      return new ImagewithcaptionBinding(rootView, captionTextView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
