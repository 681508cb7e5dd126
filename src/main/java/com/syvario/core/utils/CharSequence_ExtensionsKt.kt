/*
 * Emoji detection by Unicode category, where surrogate halves and other-symbol characters count as
 * emoji.
 */
package com.syvario.core.utils

/**
 * Returns an empty string if the last char is such a character, and the input unchanged otherwise.
 */
fun CharSequence.reduceEmojis(): CharSequence {
    if (this.isNotEmpty()) {
        val charType = Character.getType(this.last())
        if (charType == Character.SURROGATE.toInt() || charType == Character.OTHER_SYMBOL.toInt()) {
            return ""
        }
    }
    return this
}

fun CharSequence.hasEmoji(): Boolean {
    return this.indices.any {
        Character.getType(this[it]).let { type -> type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt() }
    }
}
