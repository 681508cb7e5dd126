/*
 * Binds the activity_toolbar layout: a CoordinatorLayout root holding an app bar, a toolbar and a
 * FrameLayout for content. inflate builds the tree and calls bind, which looks up each required
 * child by id and builds the binding only if all three are found. Otherwise it throws, naming the
 * first missing id. The root is stored both as rootView and as coordinator.
 */
package com.syvario.androidbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syvario.androidbase.R;

public final class ActivityToolbarBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final FrameLayout content;
    public final CoordinatorLayout coordinator;
    private final CoordinatorLayout rootView;
    public final Toolbar toolbar;

    private ActivityToolbarBinding(CoordinatorLayout rootView, AppBarLayout appBar, FrameLayout content, CoordinatorLayout coordinator, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.content = content;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityToolbarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true the inflated root is appended to viewGroup, so viewGroup must then be non-null.
     */
    public static ActivityToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_toolbar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run in the order appBar, content, toolbar, and i records the id of the first lookup
     * that returns null. For example, with appBar and content present but no toolbar, i becomes
     * R.id.toolbar and the message names that resource.
     */
    public static ActivityToolbarBinding bind(View view) {
        int i;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar);
        if (appBarLayout != null) {
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.content);
            if (frameLayout != null) {
                // The cast happens only once appBar and content are found, so a root of the wrong
                // type that has those children fails here with ClassCastException.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    return new ActivityToolbarBinding(coordinatorLayout, appBarLayout, frameLayout, coordinatorLayout, toolbar);
                }
                i = R.id.toolbar;
            } else {
                i = R.id.content;
            }
        } else {
            i = R.id.appBar;
        }
        // getResourceName turns the int id into its package:type/name form, so the message is
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
