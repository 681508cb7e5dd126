/*
 * Holds typed references to the visual-results header layout: the search canvas and its shimmer
 * skeleton, the title, legal text, barrier and two included layouts. inflate creates the view tree
 * and hands its root to bind, which looks up each required child by id in a fixed order and throws
 * on the first one that is absent. Other bindings can also call bind on a header they already
 * hold; FragmentVisualResultsBinding does so for its scrollView id. The root must be a
 * ConstraintLayout because bind casts it.
 */
package com.syvario.chatme.productui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syvario.androidbase.databinding.LayoutNoProductsBinding;
import com.syvario.chatme.productui.R;
import com.syvario.components.visualsearch.VisualSearchView;

/**
 * The type Fragment visual results header binding.
 */
public final class FragmentVisualResultsHeaderBinding implements ViewBinding {
    /**
     * Root of the header layout, returned by getRoot; unlike some sibling bindings, no public
     * field points to it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Disclaimer hint.
     */
    @NonNull
    public final TextView disclaimerHint;
    /**
     * The Empty list layout.
     */
    @NonNull
    public final LayoutNoProductsBinding emptyListLayout;
    /**
     * The Icon.
     */
    @NonNull
    public final ImageView icon;
    /**
     * The Legal text.
     */
    @NonNull
    public final ConstraintLayout legalText;
    /**
     * The Search canvas.
     */
    @NonNull
    public final VisualSearchView searchCanvas;
    /**
     * The Search canvas skeleton.
     */
    @NonNull
    public final ShimmerFrameLayout searchCanvasSkeleton;
    /**
     * The Search results title.
     */
    @NonNull
    public final TextView searchResultsTitle;
    /**
     * The Skeleton.
     */
    @NonNull
    public final View skeleton;
    /**
     * The Top barrier.
     */
    @NonNull
    public final Barrier topBarrier;
    /**
     * The Uploading image layout.
     */
    @NonNull
    public final LayoutUploadingImageBinding uploadingImageLayout;

    /**
     * Private, so every instance comes from bind after all ten children have been found.
     */
    private FragmentVisualResultsHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView disclaimerHint, @NonNull LayoutNoProductsBinding emptyListLayout,
            @NonNull ImageView icon, @NonNull ConstraintLayout legalText,
            @NonNull VisualSearchView searchCanvas,
            @NonNull ShimmerFrameLayout searchCanvasSkeleton, @NonNull TextView searchResultsTitle,
            @NonNull View skeleton, @NonNull Barrier topBarrier,
            @NonNull LayoutUploadingImageBinding uploadingImageLayout) {
        this.rootView = rootView;
        this.disclaimerHint = disclaimerHint;
        this.emptyListLayout = emptyListLayout;
        this.icon = icon;
        this.legalText = legalText;
        this.searchCanvas = searchCanvas;
        this.searchCanvasSkeleton = searchCanvasSkeleton;
        this.searchResultsTitle = searchResultsTitle;
        this.skeleton = skeleton;
        this.topBarrier = topBarrier;
        this.uploadingImageLayout = uploadingImageLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment visual results header binding.
     *
     * @param inflater the inflater
     * @return the fragment visual results header binding
     */
    @NonNull
    public static FragmentVisualResultsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, leaving the caller to add the root to a
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment visual results header binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     * @return the fragment visual results header binding
     */
    @NonNull
    public static FragmentVisualResultsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because the inflater would otherwise return the parent, and
        // bind would search and cast the parent instead of the header root.
        View root = inflater.inflate(R.layout.fragment_visual_results_header, parent, false);
        if (attachToParent) {
            // Attaching is done here by hand; passing true with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment visual results header binding.
     *
     * @param rootView the root view
     * @return the fragment visual results header binding
     */
    @NonNull
    public static FragmentVisualResultsHeaderBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Labelled block: a failed lookup breaks out with id set to that view's id, and only a
        // complete set of lookups reaches the return inside.
        missingId:
        {
            id = R.id.disclaimerHint;
            TextView disclaimerHint = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerHint == null) {
                break missingId;
            }

            id = R.id.emptyListLayout;
            View emptyListLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyListLayout == null) {
                break missingId;
            }
            // The included empty-list layout is bound by its own binding class, which applies its
            // own required-view checks.
            LayoutNoProductsBinding binderemptyListLayout = LayoutNoProductsBinding.bind(emptyListLayout);

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.legalText;
            ConstraintLayout legalText = ViewBindings.findChildViewById(rootView, id);
            if (legalText == null) {
                break missingId;
            }

            id = R.id.searchCanvas;
            VisualSearchView searchCanvas = ViewBindings.findChildViewById(rootView, id);
            if (searchCanvas == null) {
                break missingId;
            }

            id = R.id.searchCanvasSkeleton;
            ShimmerFrameLayout searchCanvasSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (searchCanvasSkeleton == null) {
                break missingId;
            }

            id = R.id.searchResultsTitle;
            TextView searchResultsTitle = ViewBindings.findChildViewById(rootView, id);
            if (searchResultsTitle == null) {
                break missingId;
            }

            id = R.id.skeleton;
            View skeleton = ViewBindings.findChildViewById(rootView, id);
            if (skeleton == null) {
                break missingId;
            }

            id = R.id.topBarrier;
            // A Barrier is a constraint helper, but it carries an id and is found the same way as
            // an ordinary child view.
            Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
            if (topBarrier == null) {
                break missingId;
            }

            id = R.id.uploadingImageLayout;
            View uploadingImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (uploadingImageLayout == null) {
                break missingId;
            }
            // The uploading-image include is bound last, so its internal checks run only once
            // every other header view has been found.
            LayoutUploadingImageBinding binderuploadingImageLayout = LayoutUploadingImageBinding.bind(uploadingImageLayout);

            // The root is cast only here, after all lookups, so a root of the wrong type throws
            // ClassCastException only when every child is present.
            return new FragmentVisualResultsHeaderBinding((ConstraintLayout) rootView, disclaimerHint,
                    binderemptyListLayout, icon, legalText, searchCanvas, searchCanvasSkeleton,
                    searchResultsTitle, skeleton, topBarrier, binderuploadingImageLayout);
        }
        // Reports only the first missing id; for example, if icon is absent, disclaimerHint and
        // emptyListLayout have already passed, and legalText onward are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
