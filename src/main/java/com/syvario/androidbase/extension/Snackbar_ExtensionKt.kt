/*
 * Builds and shows snackbars whose text colours come from theme attributes. The plain variant uses
 * a translucent black background. The error variant uses the secondary colour, a longer default
 * duration, and ignores snackbar creation failures.
 */
package com.syvario.androidbase.extension

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.syvario.androidbase.R
import com.syvario.androidbase.utils.getColorFromAttr

fun Context.snackbar(
    view: View,
    message: String,
    length: Int = Snackbar.LENGTH_SHORT,
    actionText: String = "",
    action: (() -> Unit)? = null,
) {
    val snackbar = Snackbar.make(view, message, length).setTextColor(this.getColorFromAttr(R.attr.colorOnSecondary))
        .setActionTextColor(this.getColorFromAttr(R.attr.colorOnSecondary))
        .setBackgroundTint(ContextCompat.getColor(this, R.color.black_50))
    // The action button appears only when there is both a callback and non-blank text; either one
    // alone shows no button.
    if (action != null && actionText.isNotBlank()) {
        snackbar.setAction(actionText) { action.invoke() }
    }
    snackbar.show()
}

/**
 * Default length 4000 is passed as a custom duration in milliseconds rather than a LENGTH
 * constant.
 */
fun Context.snackbarError(
    view: View,
    message: String,
    length: Int = 4000,
    actionText: String = "",
    action: (() -> Unit)? = null,
) {
    // Wrapped in a try block so that a view with no usable parent drops the message instead of
    // crashing.
    try {
        val snackbar = Snackbar.make(view, message, length).setTextColor(this.getColorFromAttr(R.attr.colorOnSecondary))
            .setActionTextColor(this.getColorFromAttr(R.attr.colorOnSecondary))
            .setBackgroundTint(getColorFromAttr(R.attr.colorSecondary))
        if (action != null && actionText.isNotBlank()) {
            snackbar.setAction(actionText) { action.invoke() }
        }
        snackbar.show()
    } catch (e: IllegalArgumentException) {
        // Snackbar.make throws when no suitable parent view is found
    }
}
