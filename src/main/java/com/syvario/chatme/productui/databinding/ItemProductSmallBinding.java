/*
 * Binds the small product item layout: bind finds the required SmallCard child by id, throwing
 * with its resource name if it is absent, and casts the root itself to ConstraintLayout, which is
 * exposed both through getRoot and as container.
 */
package com.syvario.chatme.productui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvario.chatme.productui.R;
import com.syvario.components.cards.SmallCard;

/**
 * The type Item product small binding.
 */
public final class ItemProductSmallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Card.
     */
    @NonNull
    public final SmallCard card;
    /**
     * Not a separate child: it is the same object as rootView, assigned from the cast root in
     * bind.
     */
    @NonNull
    public final ConstraintLayout container;

    private ItemProductSmallBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmallCard card, @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.card = card;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the item root rather than the parent;
        // passing true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_product_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductSmallBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Labelled block: a missing card breaks out with id set to R.id.card, and the message then
        // ends in id/card.
        missingId:
        {
            id = R.id.card;
            SmallCard card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the item's root is not a ConstraintLayout,
            // and it runs only after the card lookup has succeeded.
            ConstraintLayout container = (ConstraintLayout) rootView;

            return new ItemProductSmallBinding((ConstraintLayout) rootView, card, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
