/*
 * Gives typed access to the text results layout: a LinearLayout root holding a FrameLayout
 * container, an included loading layout and a ThumbnailToolbar. inflate creates the layout and
 * hands its root to bind. bind resolves container, loading and toolbar in that order and throws a
 * NullPointerException naming the first id not found, so no field of a returned binding is null.
 */
package com.syvario.chatme.productui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvario.androidbase.databinding.LayoutLoadingBinding;
import com.syvario.chatme.productui.R;
import com.syvario.components.toolbar.ThumbnailToolbar;

/**
 * Binds fragment_text_results. The results child fragment is placed in container.
 */
public final class FragmentTextResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final ThumbnailToolbar toolbar;

  private FragmentTextResultsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull LayoutLoadingBinding loading, @NonNull ThumbnailToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.loading = loading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_text_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // Assigned to a FrameLayout, so a view with this id of another type fails with
      // ClassCastException, not the missing-id message.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included loading layout is bound by its own binding, which checks its own children and
      // may throw naming one of them.
      LayoutLoadingBinding binding_loading = LayoutLoadingBinding.bind(loading);

      id = R.id.toolbar;
      ThumbnailToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the root is cast to LinearLayout, so any
      // other root type throws ClassCastException.
      return new FragmentTextResultsBinding((LinearLayout) rootView, container, binding_loading,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
