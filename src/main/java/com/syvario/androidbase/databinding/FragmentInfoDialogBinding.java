/*
 * Binds the fragment_info_dialog layout, a ConstraintLayout holding an action button, title and
 * subtitle texts, and a top icon. inflate creates the views and defers to bind, which resolves the
 * four children by id one after another. It returns a binding only when all of them are present. A
 * missing child stops the lookups and raises NullPointerException naming its resource, and later
 * children are not searched.
 */
package com.syvario.androidbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.syvario.androidbase.R;

public final class FragmentInfoDialogBinding implements ViewBinding {
    public final MaterialButton actionButton;
    private final ConstraintLayout rootView;
    public final TextView subtitle;
    public final TextView title;
    public final ImageView topIcon;

    private FragmentInfoDialogBinding(ConstraintLayout rootView, MaterialButton actionButton, TextView subtitle, TextView title, ImageView topIcon) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.subtitle = subtitle;
        this.title = title;
        this.topIcon = topIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentInfoDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used only to supply layout params during inflation and, when z is true, for
     * addView; z true with a null parent throws.
     */
    public static FragmentInfoDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_info_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The nesting order fixes which id is reported: actionButton, then subtitle, title and
     * topIcon. If the button and subtitle exist but title is absent, i is set to R.id.title and
     * topIcon is never looked up.
     */
    public static FragmentInfoDialogBinding bind(View view) {
        int i;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.actionButton);
        if (materialButton != null) {
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
            if (subtitleView != null) {
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (titleView != null) {
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.topIcon);
                    if (imageView != null) {
                        // The root is cast only after every child is found, so a root that is not
                        // a ConstraintLayout surfaces here as ClassCastException.
                        return new FragmentInfoDialogBinding((ConstraintLayout) view, materialButton, subtitleView, titleView, imageView);
                    }
                    i = R.id.topIcon;
                } else {
                    i = R.id.title;
                }
            } else {
                i = R.id.subtitle;
            }
        } else {
            i = R.id.actionButton;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
