/*
 * Input filter that passes typed or pasted text through reduceEmojis before the field accepts it.
 */
package com.syvario.androidbase.utils

import android.text.InputFilter
import android.text.Spanned
import com.syvario.core.utils.reduceEmojis

class EmojiDisabledFilter: InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // The returned text replaces source from start to end in the edit. A null source inserts
        // nothing.
        return source?.let { text ->
            val data = text.subSequence(start, end).reduceEmojis()
            data
        } ?: ""
    }

}
