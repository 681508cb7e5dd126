/*
 * Converts a letter country code into a flag emoji by shifting each letter into the
 * regional-indicator range.
 */
package com.syvario.components.form.phoneinput

import java.util.Locale

fun String.toFlagEmoji(): String {
    if (isBlank()) return this
    val uppercaseString = this.uppercase(Locale.getDefault())
    // Input that is not all letters is returned uppercased, without conversion.
    return if (!uppercaseString.all { it.isLetter() }) uppercaseString else {
        val flagOffset = 0x1F1E6
        val asciiOffset = 0x41
        // For "us", 'U' (0x55) − 0x41 + 0x1F1E6 gives 0x1F1FA.
        val firstChar = Character.codePointAt(uppercaseString, 0) - asciiOffset + flagOffset
        val secondChar = Character.codePointAt(uppercaseString, 1) - asciiOffset + flagOffset
        String(Character.toChars(firstChar)) + String(Character.toChars(secondChar))
    }
}
