/*
 * Binds the product detail's image carousel layout: a ConstraintLayout root with a ButtonCircular,
 * a discount TextView and a RecyclerView. inflate creates the layout and then calls bind. bind
 * looks up the three views in the order button, caption, list and throws a NullPointerException
 * naming the first one it does not find, so every field of a returned binding is set.
 */
package com.syvario.chatme.productui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvario.chatme.productui.R;
import com.syvario.components.button.ButtonCircular;

/**
 * Binds layout_product_detail_carousel. Image carousel of the product detail, included as carousel.
 */
public final class LayoutProductDetailCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCircular buttonVisualSearch;

  @NonNull
  public final TextView captionDiscount;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutProductDetailCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCircular buttonVisualSearch, @NonNull TextView captionDiscount,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonVisualSearch = buttonVisualSearch;
    this.captionDiscount = captionDiscount;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so inflate returns this layout's root rather than parent; with
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_product_detail_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, which is what lets the shared throw name the right
      // view. Example: a layout lacking only recyclerView passes the first two checks and reports
      // recyclerView.
      id = R.id.buttonVisualSearch;
      ButtonCircular buttonVisualSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonVisualSearch == null) {
        break missingId;
      }

      id = R.id.captionDiscount;
      TextView captionDiscount = ViewBindings.findChildViewById(rootView, id);
      if (captionDiscount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutProductDetailCarouselBinding((ConstraintLayout) rootView, buttonVisualSearch,
          captionDiscount, recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
