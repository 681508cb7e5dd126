/*
 * Gives typed access to the activity_base layout, whose root is a single FrameLayout. inflate
 * builds the view tree and hands it to bind, which stores that one root both as rootView and as
 * content.
 */
package com.syvario.androidbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.syvario.androidbase.R;

import java.util.Objects;

public final class ActivityBaseBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the root for both constructor arguments.
     */
    public final FrameLayout content;
    private final FrameLayout rootView;

    private ActivityBaseBinding(FrameLayout rootView, FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBaseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityBaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_base, viewGroup, false);
        // The inflater is never asked to attach, so the view is added here only when z is true; z
        // true with a null viewGroup throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityBaseBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // A root that is not a FrameLayout throws ClassCastException here.
        FrameLayout frameLayout = (FrameLayout) view;
        return new ActivityBaseBinding(frameLayout, frameLayout);
    }
}
