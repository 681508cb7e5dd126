/*
 * Binds the price block of a ticket: three title and value text pairs for full price, sale price
 * and discount, plus two Guideline views. inflate creates the layout and hands its root to bind,
 * and bind may also be used on its own for a tree inflated elsewhere. Lookups run in a fixed
 * order, and the first id not found ends the sequence with a NullPointerException carrying its
 * resource name; otherwise every field is filled.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;

public final class LayoutTicketPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountTitle;

  @NonNull
  public final TextView fullPrice;

  @NonNull
  public final TextView fullPriceTitle;

  /**
   * Guidelines are views in the tree, so they are looked up by id like the text views, and
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final Guideline guidelineThreeQuarters;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final TextView salePriceTitle;

  private LayoutTicketPriceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView discount,
      @NonNull TextView discountTitle, @NonNull TextView fullPrice,
      @NonNull TextView fullPriceTitle, @NonNull Guideline guidelineHalf,
      @NonNull Guideline guidelineThreeQuarters, @NonNull TextView salePrice,
      @NonNull TextView salePriceTitle) {
    this.rootView = rootView;
    this.discount = discount;
    this.discountTitle = discountTitle;
    this.fullPrice = fullPrice;
    this.fullPriceTitle = fullPriceTitle;
    this.guidelineHalf = guidelineHalf;
    this.guidelineThreeQuarters = guidelineThreeQuarters;
    this.salePrice = salePrice;
    this.salePriceTitle = salePriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach. The returned root has no parent, and the caller must
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ticket_price, parent, false);
    // The root was inflated unattached above, so this is the only place it joins parent. With
    // attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketPriceBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failing view. For example,
    // if salePrice is missing, the earlier views were found, the later ones are never searched,
    // and the message names R.id.salePrice.
    missingId: {
      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountTitle;
      TextView discountTitle = rootView.findViewById(id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.fullPrice;
      TextView fullPrice = rootView.findViewById(id);
      if (fullPrice == null) {
        break missingId;
      }

      id = R.id.fullPriceTitle;
      TextView fullPriceTitle = rootView.findViewById(id);
      if (fullPriceTitle == null) {
        break missingId;
      }

      id = R.id.guidelineHalf;
      Guideline guidelineHalf = rootView.findViewById(id);
      if (guidelineHalf == null) {
        break missingId;
      }

      id = R.id.guidelineThreeQuarters;
      Guideline guidelineThreeQuarters = rootView.findViewById(id);
      if (guidelineThreeQuarters == null) {
        break missingId;
      }

      id = R.id.salePrice;
      TextView salePrice = rootView.findViewById(id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.salePriceTitle;
      TextView salePriceTitle = rootView.findViewById(id);
      if (salePriceTitle == null) {
        break missingId;
      }

      return new LayoutTicketPriceBinding((ConstraintLayout) rootView, discount, discountTitle,
          fullPrice, fullPriceTitle, guidelineHalf, guidelineThreeQuarters, salePrice,
          salePriceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
