/*
 * Binds the fragment_options_dialog layout, a ConstraintLayout with a RecyclerView and a top icon.
 * inflate creates the views and passes the root to bind, which finds both children by id and
 * throws NullPointerException naming the first one missing.
 */
package com.syvario.androidbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvario.androidbase.R;

public final class FragmentOptionsDialogBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;
    public final ImageView topIcon;

    private FragmentOptionsDialogBinding(ConstraintLayout rootView, RecyclerView recyclerView, ImageView topIcon) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.topIcon = topIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentOptionsDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true the inflated root is added to viewGroup, which must then be non-null; the
     * inflater itself is never told to attach.
     */
    public static FragmentOptionsDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_options_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * recyclerView is looked up first, so if both children are absent the message names
     * recyclerView, not topIcon.
     */
    public static FragmentOptionsDialogBinding bind(View view) {
        int i;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.topIcon);
            if (imageView != null) {
                // The root cast runs last, after both lookups succeed, so a wrong root type is
                // only detected once the children are known to exist.
                return new FragmentOptionsDialogBinding((ConstraintLayout) view, recyclerView, imageView);
            }
            i = R.id.topIcon;
        } else {
            i = R.id.recyclerView;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
