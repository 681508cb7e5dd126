/*
 * Gives typed access to the visual-search screen layout: background image and overlay, title,
 * hint, search bar, and included media-button and connection-error layouts. inflate builds the
 * view tree and passes its root to bind, which looks up each required child by id in a fixed order
 * and throws on the first one that is absent. The root must be a ConstraintLayout, and it is
 * exposed both through getRoot and as layoutContainer.
 */
package com.syvario.chatme.productui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.syvario.androidbase.databinding.LayoutErrorConnectionBinding;
import com.syvario.androidbase.databinding.LayoutPickMediaButtonsBinding;
import com.syvario.chatme.productui.R;

/**
 * The type Fragment visual search binding.
 */
public final class FragmentVisualSearchBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind stores this same object in layoutContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Background image.
     */
    @NonNull
    public final ImageView backgroundImage;
    /**
     * The Background image overlay.
     */
    @NonNull
    public final View backgroundImageOverlay;
    /**
     * The Error connection.
     */
    @NonNull
    public final LayoutErrorConnectionBinding errorConnection;
    /**
     * The Hint.
     */
    @NonNull
    public final TextView hint;
    /**
     * The Layout container.
     */
    @NonNull
    public final ConstraintLayout layoutContainer;
    /**
     * The Media buttons.
     */
    @NonNull
    public final LayoutPickMediaButtonsBinding mediaButtons;
    /**
     * The Search bar.
     */
    @NonNull
    public final TextInputEditText searchBar;
    /**
     * The Title.
     */
    @NonNull
    public final TextView title;

    /**
     * Private, so instances exist only after bind has found every required view.
     */
    private FragmentVisualSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backgroundImage, @NonNull View backgroundImageOverlay,
            @NonNull LayoutErrorConnectionBinding errorConnection, @NonNull TextView hint,
            @NonNull ConstraintLayout layoutContainer,
            @NonNull LayoutPickMediaButtonsBinding mediaButtons,
            @NonNull TextInputEditText searchBar, @NonNull TextView title) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.backgroundImageOverlay = backgroundImageOverlay;
        this.errorConnection = errorConnection;
        this.hint = hint;
        this.layoutContainer = layoutContainer;
        this.mediaButtons = mediaButtons;
        this.searchBar = searchBar;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment visual search binding.
     *
     * @param inflater the inflater
     * @return the fragment visual search binding
     */
    @NonNull
    public static FragmentVisualSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment visual search binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     * @return the fragment visual search binding
     */
    @NonNull
    public static FragmentVisualSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root, which bind needs to
        // search and cast.
        View root = inflater.inflate(R.layout.fragment_visual_search, parent, false);
        if (attachToParent) {
            // Attaches by hand; passing true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment visual search binding.
     *
     * @param rootView the root view
     * @return the fragment visual search binding
     */
    @NonNull
    public static FragmentVisualSearchBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Labelled block: any failed lookup breaks out with id naming that view, and success
        // returns from inside the block.
        missingId:
        {
            id = R.id.backgroundImage;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.backgroundImageOverlay;
            View backgroundImageOverlay = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImageOverlay == null) {
                break missingId;
            }

            id = R.id.errorConnection;
            View errorConnection = ViewBindings.findChildViewById(rootView, id);
            if (errorConnection == null) {
                break missingId;
            }
            // The connection-error include is bound by its own binding class, which may throw for
            // its own missing children.
            LayoutErrorConnectionBinding binderrorConnection = LayoutErrorConnectionBinding.bind(errorConnection);

            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            // Not looked up: the root itself is cast here, between the hint and mediaButtons
            // checks, so a root of the wrong type throws ClassCastException before mediaButtons is
            // examined.
            ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

            id = R.id.mediaButtons;
            View mediaButtons = ViewBindings.findChildViewById(rootView, id);
            if (mediaButtons == null) {
                break missingId;
            }
            // The media-button include is converted to its own binding, which runs that layout's
            // own required-view checks.
            LayoutPickMediaButtonsBinding bindermediaButtons = LayoutPickMediaButtonsBinding.bind(mediaButtons);

            id = R.id.searchBar;
            TextInputEditText searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Passes the root twice, once as rootView and once as layoutContainer, so both refer
            // to one view.
            return new FragmentVisualSearchBinding((ConstraintLayout) rootView, backgroundImage,
                    backgroundImageOverlay, binderrorConnection, hint, layoutContainer,
                    bindermediaButtons, searchBar, title);
        }
        // Converts the int id into its full resource name for the message; for example, if only
        // title is absent, id still holds R.id.title and the message ends in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
