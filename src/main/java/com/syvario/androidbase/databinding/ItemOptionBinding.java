/*
 * Binds the item_option layout, a LinearLayoutCompat root with one TextView child. bind casts the
 * root first, then looks up the text view by id, and stores the root object both as rootView and
 * as container.
 */
package com.syvario.androidbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvario.androidbase.R;

public final class ItemOptionBinding implements ViewBinding {
    /**
     * Same object as rootView, since bind passes the cast root for both arguments.
     */
    public final LinearLayoutCompat container;
    public final TextView option;
    private final LinearLayoutCompat rootView;

    private ItemOptionBinding(LinearLayoutCompat rootView, LinearLayoutCompat container, TextView option) {
        this.rootView = rootView;
        this.container = container;
        this.option = option;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static ItemOptionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z true adds the inflated row to viewGroup, so a null viewGroup is only allowed when z is
     * false.
     */
    public static ItemOptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_option, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemOptionBinding bind(View view) {
        // The cast comes before the child search, so a root of the wrong type fails with
        // ClassCastException even when the option view exists.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.option);
        if (textView != null) {
            return new ItemOptionBinding(linearLayoutCompat, linearLayoutCompat, textView);
        }
        // Only one child is required, so the message always names R.id.option.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.option)));
    }
}
