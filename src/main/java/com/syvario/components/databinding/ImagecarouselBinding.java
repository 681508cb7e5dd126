/*
 * Holds a typed handle to the auto-scrolling carousel in the imagecarousel layout. inflate puts
 * the layout's views straight into a parent the caller must supply and then binds against that
 * parent, so getRoot returns the caller's own container, not a new view. bind can also wrap any
 * view tree that already holds the carousel id.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;
import com.syvario.components.list.AutoScrollableRecyclerView;

import java.util.Objects;

public final class ImagecarouselBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AutoScrollableRecyclerView imageCarousel;

  private ImagecarouselBinding(@NonNull View rootView,
      @NonNull AutoScrollableRecyclerView imageCarousel) {
    this.rootView = rootView;
    this.imageCarousel = imageCarousel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagecarouselBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views go into it and it becomes the binding
    // root; a null parent fails here with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.imagecarousel, parent);
    return bind(parent);
  }

  @NonNull
  public static ImagecarouselBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Labeled block: a successful lookup returns from inside it, while a null result breaks out to
    // the throw below with id still holding the failed lookup.
    missingId: {
      id = R.id.imageCarousel;
      AutoScrollableRecyclerView imageCarousel = rootView.findViewById(id);
      if (imageCarousel == null) {
        break missingId;
      }

      return new ImagecarouselBinding(rootView, imageCarousel);
    }
    // The id is turned into its resource name so the message says which view is absent, for
    // example the carousel id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
