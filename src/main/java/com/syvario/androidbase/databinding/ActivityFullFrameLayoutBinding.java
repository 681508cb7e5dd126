/*
 * Gives typed access to the activity_full_frame_layout layout, whose root FrameLayout is the only
 * bound view. inflate turns the layout into views and passes the root to bind, which uses that
 * same object for both getRoot and frameLayout.
 */
package com.syvario.androidbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.syvario.androidbase.R;

import java.util.Objects;

public final class ActivityFullFrameLayoutBinding implements ViewBinding {
    public final FrameLayout frameLayout;
    private final FrameLayout rootView;

    private ActivityFullFrameLayoutBinding(FrameLayout rootView, FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityFullFrameLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating against viewGroup without attaching lets the parent supply layout params for the
     * root; the view is then added only when z is true, which needs a non-null viewGroup.
     */
    public static ActivityFullFrameLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_full_frame_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityFullFrameLayoutBinding bind(View view) {
        // A null view fails here with the message "rootView", before the FrameLayout cast can run.
        Objects.requireNonNull(view, "rootView");
        FrameLayout rootLayout = (FrameLayout) view;
        return new ActivityFullFrameLayoutBinding(rootLayout, rootLayout);
    }
}
