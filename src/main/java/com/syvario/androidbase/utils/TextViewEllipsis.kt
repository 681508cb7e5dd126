package com.syvario.androidbase.utils

import android.view.ViewTreeObserver
import android.widget.TextView

/**
 * Calls [f] with whether the last line is ellipsized, waiting for the next layout pass
 * if the text has not been laid out yet.
 */
fun TextView.onEllipsizedChecked(f: (Boolean) -> Unit): Unit =
    if (layout == null) {
        // Fires on the next global layout, when a layout has been created.
        val o = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                f(isEllipsized())
                // Removed after the first call, so [f] runs once rather than on every later
                // layout.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(o)
    } else
        f(isEllipsized())

/**
 * Only the last line is checked; no layout or zero lines means false.
 */
private fun TextView.isEllipsized() = layout?.run {
    lineCount > 0 && getEllipsisCount(lineCount - 1) > 0
} ?: false
