/*
 * Binds the uploading-image layout, which exposes no child views; the binding only wraps its
 * LinearLayout root. With no ids to check, bind cannot fail on a missing view. It only rejects a
 * null view and casts the rest.
 */
package com.syvario.chatme.productui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvario.chatme.productui.R;

/**
 * Binds layout_uploading_image.
 */
public final class LayoutUploadingImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutUploadingImageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_uploading_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadingImageBinding bind(@NonNull View rootView) {
    // With no child lookup, nothing else dereferences rootView before the cast, and casting null
    // succeeds in Java, so without this check a null root would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Cast to LinearLayout; any other view type throws ClassCastException.
    return new LayoutUploadingImageBinding((LinearLayout) rootView);
  }
}
