/*
 * Binds the visual search upload error layout: a LinearLayout root with an included set of
 * media-picking buttons and a retry MaterialButton. bind resolves mediaButtons and then retry,
 * wrapping the include in its own binding. The first id not found is named in a
 * NullPointerException, so a returned binding has both fields set.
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

import com.google.android.material.button.MaterialButton;
import com.syvario.androidbase.databinding.LayoutPickMediaButtonsBinding;
import com.syvario.chatme.productui.R;

/**
 * Binds layout_visual_search_upload_error.
 */
public final class LayoutVisualSearchUploadErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutPickMediaButtonsBinding mediaButtons;

  @NonNull
  public final MaterialButton retry;

  private LayoutVisualSearchUploadErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPickMediaButtonsBinding mediaButtons, @NonNull MaterialButton retry) {
    this.rootView = rootView;
    this.mediaButtons = mediaButtons;
    this.retry = retry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVisualSearchUploadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisualSearchUploadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root; parent only supplies layout
    // params until addView attaches it.
    View root = inflater.inflate(R.layout.layout_visual_search_upload_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisualSearchUploadErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mediaButtons;
      View mediaButtons = ViewBindings.findChildViewById(rootView, id);
      if (mediaButtons == null) {
        break missingId;
      }
      // The nested bind runs before retry is checked, so a broken include fails with its own
      // message even when retry is also absent.
      LayoutPickMediaButtonsBinding binding_mediaButtons = LayoutPickMediaButtonsBinding.bind(mediaButtons);

      id = R.id.retry;
      MaterialButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      return new LayoutVisualSearchUploadErrorBinding((LinearLayout) rootView, binding_mediaButtons,
          retry);
    }
    // id still holds the lookup that failed: mediaButtons if the include was absent, retry
    // otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
