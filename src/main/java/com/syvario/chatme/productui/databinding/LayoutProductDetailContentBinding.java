/*
 * Binds the product detail's text block: a LinearLayout root with a SimpleTextCompound price tag
 * and two TextViews. bind resolves priceTag, subtitle and title in that order and throws a
 * NullPointerException naming the first id not found. inflate builds the layout and passes its
 * root to bind.
 */
package com.syvario.chatme.productui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvario.chatme.productui.R;
import com.syvario.components.form.textcompound.SimpleTextCompound;

/**
 * Binds layout_product_detail_content. Name, subheader and price of the product detail, included as content.
 */
public final class LayoutProductDetailContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTextCompound priceTag;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LayoutProductDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTextCompound priceTag, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.priceTag = priceTag;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; parent only supplies layout
    // params until addView attaches it.
    View root = inflater.inflate(R.layout.layout_product_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.priceTag;
      // Each lookup is typed by its target variable, so a view with the right id but another class
      // fails with ClassCastException rather than the missing-id message.
      SimpleTextCompound priceTag = ViewBindings.findChildViewById(rootView, id);
      if (priceTag == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three children were found; the root is cast to LinearLayout, and
      // any other root type throws ClassCastException.
      return new LayoutProductDetailContentBinding((LinearLayout) rootView, priceTag, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
