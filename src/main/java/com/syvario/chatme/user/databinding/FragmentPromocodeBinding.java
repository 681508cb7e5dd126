/*
 * Binds the promo-code fragment layout, whose root is a LinearLayout, to a title, the promo code
 * text and copy and share buttons. Callers go through inflate, which inflates and then calls bind,
 * or call bind directly on an existing root. bind resolves each child by id in order and throws
 * with the name of the first missing id.
 */
package com.syvario.chatme.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.syvario.chatme.user.R;

public final class FragmentPromocodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton copyButton;

  @NonNull
  public final TextView promoCode;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final TextView title;

  private FragmentPromocodeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton copyButton, @NonNull TextView promoCode,
      @NonNull MaterialButton shareButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.promoCode = promoCode;
    this.shareButton = shareButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root; unlike the other bindings here it is not a ConstraintLayout,
    // so code that handles these roots together must use the View or ViewGroup type.
    return rootView;
  }

  @NonNull
  public static FragmentPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; addView below does the attaching only when asked,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromocodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.copyButton;
      MaterialButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.promoCode;
      TextView promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException, after all
      // four ids have been found.
      return new FragmentPromocodeBinding((LinearLayout) rootView, copyButton, promoCode,
          shareButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
