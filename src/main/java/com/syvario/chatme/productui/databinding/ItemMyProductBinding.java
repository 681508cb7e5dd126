package com.syvario.chatme.productui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvario.chatme.productui.R;
import com.syvario.components.cards.LargeCard;

/**
 * The type Item my product binding.
 */
public final class ItemMyProductBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The Card.
     */
    @NonNull
    public final LargeCard card;

    private ItemMyProductBinding(@NonNull FrameLayout rootView, @NonNull LargeCard card) {
        this.rootView = rootView;
        this.card = card;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item my product binding.
     *
     * @param inflater the inflater
     * @return the item my product binding
     */
    @NonNull
    public static ItemMyProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item my product binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     * @return the item my product binding
     */
    @NonNull
    public static ItemMyProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item my product binding.
     *
     * @param rootView the root view
     * @return the item my product binding
     */
    @NonNull
    public static ItemMyProductBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId:
        {
            // card is the only lookup. It must sit below the root, since findChildViewById does
            // not match the root itself.
            id = R.id.card;
            LargeCard card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            // The FrameLayout cast happens after the lookup. A root of another type therefore
            // fails with ClassCastException even when card exists.
            return new ItemMyProductBinding((FrameLayout) rootView, card);
        }
        // Builds the message from the resource name of the missing card id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
