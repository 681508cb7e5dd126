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
import com.syvario.components.images.skeletons.ImageVeilSkeleton;

/**
 * The type Item image elastic skeleton binding.
 */
public final class ItemImageElasticSkeletonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Skeleton.
     */
    @NonNull
    public final ImageVeilSkeleton skeleton;

    private ItemImageElasticSkeletonBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageVeilSkeleton skeleton) {
        this.rootView = rootView;
        this.skeleton = skeleton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item image elastic skeleton binding.
     *
     * @param inflater the inflater
     * @return the item image elastic skeleton binding
     */
    @NonNull
    public static ItemImageElasticSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item image elastic skeleton binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     * @return the item image elastic skeleton binding
     */
    @NonNull
    public static ItemImageElasticSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_image_elastic_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item image elastic skeleton binding.
     *
     * @param rootView the root view
     * @return the item image elastic skeleton binding
     */
    @NonNull
    public static ItemImageElasticSkeletonBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId:
        {
            // skeleton is the only lookup, so any failure names this id.
            id = R.id.skeleton;
            ImageVeilSkeleton skeleton = ViewBindings.findChildViewById(rootView, id);
            if (skeleton == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeded. A root that is not a
            // ConstraintLayout therefore throws ClassCastException, not the missing-view error.
            return new ItemImageElasticSkeletonBinding((ConstraintLayout) rootView, skeleton);
        }
        // Converts the id of the missing skeleton view into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
