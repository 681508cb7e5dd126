/*
 * Makes the first occurrence of a substring clickable with no underline and returns the same
 * SpannableString for chaining.
 */
package com.syvario.androidbase.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

fun SpannableString.withClickableSpan(
    clickablePart: String,
    onClickListener: () -> Unit
): SpannableString {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClickListener()
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the usual link styling; only the underline is then removed.
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    // Only the first match is used; e.g. "Terms" at index 8 gives a span from 8 to 13, end
    // exclusive.
    val clickablePartStart = indexOf(clickablePart)
    val clickablePartEnd = (clickablePartStart + clickablePart.length)

    setSpan(
        clickableSpan,
        clickablePartStart,
        clickablePartEnd,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return this
}
