/*
 * Binds the visual search image-format layout: a LinearLayout root with one included layout of
 * media-picking buttons. bind finds that include by id and wraps it in its own binding, which in
 * turn checks the buttons inside. If the include is absent, bind throws a NullPointerException
 * naming mediaButtons.
 */
package com.syvario.chatme.productui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvario.androidbase.databinding.LayoutPickMediaButtonsBinding;
import com.syvario.chatme.productui.R;

/**
 * Binds layout_visual_search_image_format.
 */
public final class LayoutVisualSearchImageFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutPickMediaButtonsBinding mediaButtons;

  private LayoutVisualSearchImageFormatBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPickMediaButtonsBinding mediaButtons) {
    this.rootView = rootView;
    this.mediaButtons = mediaButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVisualSearchImageFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisualSearchImageFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so inflate returns this layout's root; attaching is done by addView only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_visual_search_image_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisualSearchImageFormatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mediaButtons;
      // Looked up as a plain View, so the include's own binding, not this class, decides what its
      // root must be.
      View mediaButtons = ViewBindings.findChildViewById(rootView, id);
      if (mediaButtons == null) {
        break missingId;
      }
      // The nested bind may throw its own missing-id exception for a button inside the include,
      // before this binding is built.
      LayoutPickMediaButtonsBinding binding_mediaButtons = LayoutPickMediaButtonsBinding.bind(mediaButtons);

      return new LayoutVisualSearchImageFormatBinding((LinearLayout) rootView,
          binding_mediaButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
