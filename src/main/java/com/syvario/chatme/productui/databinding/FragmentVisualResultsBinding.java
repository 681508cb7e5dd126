/*
 * Wraps the inflated visual-results screen layout so callers get typed references to its app bar,
 * toolbar, product list and state overlays instead of repeated id lookups. Both inflate overloads
 * feed the layout's root into bind, which looks up each required child by id in a fixed order and
 * throws on the first one that is absent. Several children are included layouts that bind passes
 * to their own binding classes, including the header that becomes the scrollView field, so their
 * checks run as part of this one call. Every instance is built only through bind, and the fields
 * never change afterwards.
 */
package com.syvario.chatme.productui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syvario.androidbase.databinding.LayoutErrorConnectionBinding;
import com.syvario.androidbase.databinding.LayoutLoadingBinding;
import com.syvario.chatme.productui.R;
import com.syvario.components.toolbar.ThumbnailToolbar;

/**
 * The type Fragment visual results binding.
 */
public final class FragmentVisualResultsBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind also stores this same object in the
     * coordinator field.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The App bar.
     */
    @NonNull
    public final AppBarLayout appBar;
    /**
     * The Collapsing toolbar.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * The Coordinator.
     */
    @NonNull
    public final CoordinatorLayout coordinator;
    /**
     * The Error connection.
     */
    @NonNull
    public final LayoutErrorConnectionBinding errorConnection;
    /**
     * The Loading.
     */
    @NonNull
    public final LayoutLoadingBinding loading;
    /**
     * The Product list.
     */
    @NonNull
    public final RecyclerView productList;
    /**
     * The Related product view.
     */
    @NonNull
    public final ConstraintLayout relatedProductView;
    /**
     * The Scroll view.
     */
    @NonNull
    public final FragmentVisualResultsHeaderBinding scrollView;
    /**
     * The Search image format error.
     */
    @NonNull
    public final LayoutVisualSearchImageFormatBinding searchImageFormatError;
    /**
     * The Search image upload error.
     */
    @NonNull
    public final LayoutVisualSearchUploadErrorBinding searchImageUploadError;
    /**
     * The Toolbar.
     */
    @NonNull
    public final ThumbnailToolbar toolbar;

    /**
     * Private, so instances come only from bind and every field has already passed its null check.
     */
    private FragmentVisualResultsBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull CoordinatorLayout coordinator,
            @NonNull LayoutErrorConnectionBinding errorConnection,
            @NonNull LayoutLoadingBinding loading,
            @NonNull RecyclerView productList,
            @NonNull ConstraintLayout relatedProductView,
            @NonNull FragmentVisualResultsHeaderBinding scrollView,
            @NonNull LayoutVisualSearchImageFormatBinding searchImageFormatError,
            @NonNull LayoutVisualSearchUploadErrorBinding searchImageUploadError,
            @NonNull ThumbnailToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.errorConnection = errorConnection;
        this.loading = loading;
        this.productList = productList;
        this.relatedProductView = relatedProductView;
        this.scrollView = scrollView;
        this.searchImageFormatError = searchImageFormatError;
        this.searchImageUploadError = searchImageUploadError;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment visual results binding.
     *
     * @param inflater the inflater
     * @return the fragment visual results binding
     */
    @NonNull
    public static FragmentVisualResultsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root gets no LayoutParams from a
        // container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment visual results binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the fragment visual results binding
     */
    @NonNull
    public static FragmentVisualResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because inflating with true returns the parent instead
        // of the layout root, and bind would then search and cast the wrong view; the parent, when
        // given, still supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_visual_results, parent, false);
        if (attachToParent) {
            // The caller's own container gets the view here; passing true with a null parent
            // throws NullPointerException at this call.
            parent.addView(root);
        }
        // Runs the same checks as a direct bind call, so a layout missing a required view fails at
        // inflation time.
        return bind(root);
    }

    /**
     * Bind fragment visual results binding.
     *
     * @param rootView the root view
     * @return the fragment visual results binding
     */
    public static FragmentVisualResultsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Labelled block: each failed lookup breaks out to the error path below with id still
        // holding the failing id, while success returns from inside, so the code after the block
        // runs only on failure.
        missingId:
        {
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            // Not looked up: the root itself is cast, so a layout whose root is not a
            // CoordinatorLayout throws ClassCastException here, before errorConnection is checked.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            id = R.id.errorConnection;
            View errorConnection = ViewBindings.findChildViewById(rootView, id);
            if (errorConnection == null) {
                break missingId;
            }
            // The included layout is found as a plain View and handed to its own binding, whose
            // bind may throw for a child missing inside it.
            LayoutErrorConnectionBinding binderrorConnection = LayoutErrorConnectionBinding.bind(errorConnection);

            id = R.id.loading;
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            LayoutLoadingBinding binderloading = LayoutLoadingBinding.bind(loading);

            id = R.id.productList;
            RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
            if (productList == null) {
                break missingId;
            }

            id = R.id.relatedProductView;
            ConstraintLayout relatedProductView = ViewBindings.findChildViewById(rootView, id);
            if (relatedProductView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            View scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            // The scrollView id is bound as the header layout, so every header check runs here and
            // a header missing a view makes this whole bind fail.
            FragmentVisualResultsHeaderBinding binderscrollView = FragmentVisualResultsHeaderBinding.bind(scrollView);

            id = R.id.searchImageFormatError;
            View searchImageFormatError = ViewBindings.findChildViewById(rootView, id);
            if (searchImageFormatError == null) {
                break missingId;
            }
            LayoutVisualSearchImageFormatBinding bindersearchImageFormatError = LayoutVisualSearchImageFormatBinding.bind(searchImageFormatError);

            id = R.id.searchImageUploadError;
            View searchImageUploadError = ViewBindings.findChildViewById(rootView, id);
            if (searchImageUploadError == null) {
                break missingId;
            }
            LayoutVisualSearchUploadErrorBinding bindersearchImageUploadError = LayoutVisualSearchUploadErrorBinding.bind(searchImageUploadError);

            id = R.id.toolbar;
            ThumbnailToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; the root is cast again for
            // rootView, so rootView and coordinator end up as the same object.
            return new FragmentVisualResultsBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
                    coordinator, binderrorConnection, binderloading, productList, relatedProductView,
                    binderscrollView, bindersearchImageFormatError, bindersearchImageUploadError, toolbar);
        }
        // Turns the int id into its full resource name for the message; for example, if only the
        // toolbar is missing, every earlier lookup succeeds, id holds R.id.toolbar, and the
        // message ends in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
