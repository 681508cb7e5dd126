/*
 * Binds the item_skeleton_loader layout, a ConstraintLayout root with a CircularProgressIndicator.
 * inflate builds the views, and bind finds the indicator by id. bind either returns a binding that
 * exposes the indicator and the root, or throws NullPointerException with the indicator's resource
 * name when it is absent.
 */
package com.syvario.androidbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.syvario.androidbase.R;

public final class ItemSkeletonLoaderBinding implements ViewBinding {
    public final CircularProgressIndicator circularProgressIndicator;
    private final ConstraintLayout rootView;

    private ItemSkeletonLoaderBinding(ConstraintLayout rootView, CircularProgressIndicator circularProgressIndicator) {
        this.rootView = rootView;
        this.circularProgressIndicator = circularProgressIndicator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemSkeletonLoaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing viewGroup lets the parent generate the root's layout params even when z is false;
     * when z is true the root is also added to it.
     */
    public static ItemSkeletonLoaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_skeleton_loader, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The indicator is searched before the root is cast, so a missing indicator is reported even
     * when the root is also the wrong type.
     */
    public static ItemSkeletonLoaderBinding bind(View view) {
        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.circularProgressIndicator);
        if (circularProgressIndicator != null) {
            return new ItemSkeletonLoaderBinding((ConstraintLayout) view, circularProgressIndicator);
        }
        // The id is fixed, so the message always names circularProgressIndicator.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.circularProgressIndicator)));
    }
}
