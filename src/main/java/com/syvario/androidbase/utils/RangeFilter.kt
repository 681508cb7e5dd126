package com.syvario.androidbase.utils

import android.text.InputFilter
import android.text.Spanned
import kotlin.ranges.IntRange

class RangeFilter(private var range: IntRange) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): String? {
        // Accepts the edit (null) only when the text that results from the edit parses to an Int
        // inside range. Non-numeric or overflowing text returns "" and rejects it.
        try {
            val input: Int = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString().toInt()
            if (range.contains(input)) return null
        } catch (nfe: NumberFormatException) {}
        return ""
    }
}
