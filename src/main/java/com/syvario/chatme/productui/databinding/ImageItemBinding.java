package com.syvario.chatme.productui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvario.chatme.productui.R;

/**
 * The type Image item binding.
 */
public final class ImageItemBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    /**
     * The Image item.
     */
    @NonNull
    public final ImageView imageItem;

    private ImageItemBinding(@NonNull ImageView rootView, @NonNull ImageView imageItem) {
        this.rootView = rootView;
        this.imageItem = imageItem;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    /**
     * Inflate image item binding.
     *
     * @param inflater the inflater
     * @return the image item binding
     */
    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate image item binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     * @return the image item binding
     */
    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind image item binding.
     *
     * @param rootView the root view
     * @return the image item binding
     */
    @NonNull
    public static ImageItemBinding bind(@NonNull View rootView) {
        // bind does no lookups here, so this explicit check is the only place a null root is
        // rejected; the message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout is a single ImageView, so the root and imageItem are the same object. Both
        // casts throw ClassCastException if the layout root is anything else.
        return new ImageItemBinding((ImageView) rootView, (ImageView) rootView);
    }
}
