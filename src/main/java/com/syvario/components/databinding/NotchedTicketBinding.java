/*
 * Binds a ticket layout that is inflated directly into a caller's parent and combines three nested
 * layouts with two rounded corner views and a separator image. inflate attaches the layout to
 * parent and binds parent itself, so the binding's root is the parent. bind finds each nested
 * layout's root by id and hands it to that layout's own bind, which checks its own children, then
 * looks up the remaining views. The first missing view in this order ends the call with
 * NullPointerException.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;
import com.syvario.components.shapeview.RoundedCornerView;

import java.util.Objects;

public final class NotchedTicketBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A child binding rather than a view; its root is the view with id R.id.discountLayout.
   */
  @NonNull
  public final LayoutTicketDiscountBinding discountLayout;

  @NonNull
  public final LayoutTicketExpirationBinding expirationLayout;

  @NonNull
  public final LayoutTicketPriceBinding priceLayout;

  @NonNull
  public final RoundedCornerView roundedCornerViewBottom;

  @NonNull
  public final RoundedCornerView roundedCornerViewTop;

  @NonNull
  public final ImageView separator;

  private NotchedTicketBinding(@NonNull View rootView,
      @NonNull LayoutTicketDiscountBinding discountLayout,
      @NonNull LayoutTicketExpirationBinding expirationLayout,
      @NonNull LayoutTicketPriceBinding priceLayout,
      @NonNull RoundedCornerView roundedCornerViewBottom,
      @NonNull RoundedCornerView roundedCornerViewTop, @NonNull ImageView separator) {
    this.rootView = rootView;
    this.discountLayout = discountLayout;
    this.expirationLayout = expirationLayout;
    this.priceLayout = priceLayout;
    this.roundedCornerViewBottom = roundedCornerViewBottom;
    this.roundedCornerViewTop = roundedCornerViewTop;
    this.separator = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotchedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.notched_ticket, parent);
    // Binding parent means lookups cover all of parent's children, not only the inflated ones.
    return bind(parent);
  }

  @NonNull
  public static NotchedTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discountLayout;
      View discountLayout = rootView.findViewById(id);
      if (discountLayout == null) {
        break missingId;
      }
      // The child bind runs before the next lookup. A missing view inside the discount layout
      // therefore throws from that bind, naming the child's id, before expirationLayout is even
      // searched.
      LayoutTicketDiscountBinding binding_discountLayout = LayoutTicketDiscountBinding.bind(discountLayout);

      id = R.id.expirationLayout;
      View expirationLayout = rootView.findViewById(id);
      if (expirationLayout == null) {
        break missingId;
      }
      // LayoutTicketExpirationBinding.bind casts this view to ConstraintLayout, so the nested
      // layout's root must be one.
      LayoutTicketExpirationBinding binding_expirationLayout = LayoutTicketExpirationBinding.bind(expirationLayout);

      id = R.id.priceLayout;
      View priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }
      LayoutTicketPriceBinding binding_priceLayout = LayoutTicketPriceBinding.bind(priceLayout);

      id = R.id.roundedCornerViewBottom;
      RoundedCornerView roundedCornerViewBottom = rootView.findViewById(id);
      if (roundedCornerViewBottom == null) {
        break missingId;
      }

      id = R.id.roundedCornerViewTop;
      RoundedCornerView roundedCornerViewTop = rootView.findViewById(id);
      if (roundedCornerViewTop == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      return new NotchedTicketBinding(rootView, binding_discountLayout, binding_expirationLayout, binding_priceLayout, roundedCornerViewBottom, roundedCornerViewTop, separator);
    }
    // Only ids tried in this method reach here. Failures inside the child binds throw from those
    // methods instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
