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
import com.syvario.components.images.ImageVeil;

/**
 * The type Item image elastic binding.
 */
public final class ItemImageElasticBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Container.
     */
    @NonNull
    public final ConstraintLayout container;
    /**
     * The Image.
     */
    @NonNull
    public final ImageVeil image;

    private ItemImageElasticBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull ImageVeil image) {
        this.rootView = rootView;
        this.container = container;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item image elastic binding.
     *
     * @param inflater the inflater
     * @return the item image elastic binding
     */
    @NonNull
    public static ItemImageElasticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item image elastic binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     * @return the item image elastic binding
     */
    @NonNull
    public static ItemImageElasticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_image_elastic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item image elastic binding.
     *
     * @param rootView the root view
     * @return the item image elastic binding
     */
    @NonNull
    public static ItemImageElasticBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId:
        {
            // container is the root itself, cast rather than looked up because findChildViewById
            // searches only below the root. The cast runs before the lookup, so a wrong root type
            // fails before a missing image could be reported.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // image is the only lookup, so a failure always names this id.
            id = R.id.image;
            ImageVeil image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // rootView and container are the same object.
            return new ItemImageElasticBinding((ConstraintLayout) rootView, container, image);
        }
        // Turns the id of the missing image into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
