/*
 * Holds typed references to the fragment_form_landing views: a LinearLayout root, an included
 * error page wrapped in a LayoutFormLandingErrorBinding, a progress loader, a ViewPager2 and a
 * DotToolbar. Both inflate overloads inflate the layout unattached and pass its root to bind, so
 * every instance is built by bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.syvario.chatme.landing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.syvario.chatme.landing.R;
import com.syvario.components.toolbar.DotToolbar;

/**
 * Binds fragment_form_landing.
 */
public final class FragmentFormLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutFormLandingErrorBinding error;

  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final DotToolbar toolbar;

  private FragmentFormLandingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutFormLandingErrorBinding error, @NonNull CircularProgressIndicator loader,
      @NonNull ViewPager2 pager, @NonNull DotToolbar toolbar) {
    this.rootView = rootView;
    this.error = error;
    this.loader = loader;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and the inflated
    // root itself is returned for bind. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_form_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormLandingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was
    // missing, so the code after the block can name it.
    missingId: {
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The error child is the root of an included layout, so its own children are bound through
      // LayoutFormLandingErrorBinding.bind, which throws in the same way if any of them is absent.
      LayoutFormLandingErrorBinding binding_error = LayoutFormLandingErrorBinding.bind(error);

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DotToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentFormLandingBinding((LinearLayout) rootView, binding_error, loader, pager,
          toolbar);
    }
    // getResourceName gives the id in package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
