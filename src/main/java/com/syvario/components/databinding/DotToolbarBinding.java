/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent itself
 * serves as the root and container is looked up beneath it. Only the two-argument inflate exists,
 * and it requires the parent.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;

import java.util.Objects;

public final class DotToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  private DotToolbarBinding(@NonNull View rootView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DotToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent and returns parent rather than the layout's own
    // root, which is why bind receives parent.
    inflater.inflate(R.layout.dot_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static DotToolbarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // rootView is stored uncast, so getRoot returns whatever view was passed in, such as the
      // parent from inflate.
      return new DotToolbarBinding(rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
