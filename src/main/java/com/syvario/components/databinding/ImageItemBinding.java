/*
 * Binds the image_item layout, whose root is itself the only view: an ImageView exposed both
 * through getRoot and as imageItem. bind does no id lookup, so it can only fail on a null root or
 * on a root that is not an ImageView.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;

import java.util.Objects;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageItem;

  private ImageItemBinding(@NonNull ImageView rootView, @NonNull ImageView imageItem) {
    this.rootView = rootView;
    this.imageItem = imageItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // Without a lookup there is no missing-id path, so this null check is the only explicit
    // failure, and its message names the parameter.
    Objects.requireNonNull(rootView, "rootView");

    // rootView and imageItem end up as the same object, so a cast failure here means the layout
    // root is no longer an ImageView.
    ImageView imageItem = (ImageView) rootView;

    return new ImageItemBinding((ImageView) rootView, imageItem);
  }
}
