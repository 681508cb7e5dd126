/*
 * Binds the simple_ticket layout, which combines a CardView, a separator image and three included
 * sub-layouts for discount, expiration and price. inflate adds the layout to a required parent and
 * binds through it. For each included view, bind first finds its container and then calls that
 * sub-layout's own bind. The resulting object therefore exposes nested binding objects instead of
 * raw views. Binding stops at the first missing top-level ID.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;

import java.util.Objects;

/**
 * View binding for the simple_ticket layout.
 */
public final class SimpleTicketBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A nested binding built from the view found under the discountLayout ID, not the view itself.
   */
  @NonNull
  public final LayoutTicketDiscountBinding discountLayout;

  @NonNull
  public final LayoutTicketExpirationBinding expirationLayout;

  @NonNull
  public final LayoutTicketPriceBinding priceLayout;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final CardView ticketCard;

  private SimpleTicketBinding(@NonNull View rootView,
      @NonNull LayoutTicketDiscountBinding discountLayout,
      @NonNull LayoutTicketExpirationBinding expirationLayout,
      @NonNull LayoutTicketPriceBinding priceLayout, @NonNull ImageView separator,
      @NonNull CardView ticketCard) {
    this.rootView = rootView;
    this.discountLayout = discountLayout;
    this.expirationLayout = expirationLayout;
    this.priceLayout = priceLayout;
    this.separator = separator;
    this.ticketCard = ticketCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTicketBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException if parent is null.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.simple_ticket, parent);
    // The root is the parent, so getRoot returns the caller's container rather than a view made
    // from simple_ticket.
    return bind(parent);
  }

  @NonNull
  public static SimpleTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discountLayout;
      // Found as a plain View because only the nested binding class resolves its children.
      View discountLayout = rootView.findViewById(id);
      if (discountLayout == null) {
        break missingId;
      }
      // Built right after its container is found, before the next ID is checked; any exception
      // from the nested bind passes straight out of this method and bypasses the missing-ID
      // message below.
      LayoutTicketDiscountBinding binding_discountLayout = LayoutTicketDiscountBinding.bind(discountLayout);

      id = R.id.expirationLayout;
      View expirationLayout = rootView.findViewById(id);
      if (expirationLayout == null) {
        break missingId;
      }
      LayoutTicketExpirationBinding binding_expirationLayout = LayoutTicketExpirationBinding.bind(expirationLayout);

      // The checks run discountLayout, expirationLayout, priceLayout, separator, ticketCard; e.g.
      // with only the expiration container missing, the discount binding has already been built
      // and is discarded when the exception is thrown.
      id = R.id.priceLayout;
      View priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }
      LayoutTicketPriceBinding binding_priceLayout = LayoutTicketPriceBinding.bind(priceLayout);

      id = R.id.separator;
      ImageView separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.ticketCard;
      CardView ticketCard = rootView.findViewById(id);
      if (ticketCard == null) {
        break missingId;
      }

      return new SimpleTicketBinding(rootView, binding_discountLayout, binding_expirationLayout,
          binding_priceLayout, separator, ticketCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
