/*
 * String helpers for scheme prefixes, newline flattening, email matching and a list lookup by
 * name.
 */
package com.syvario.core.utils

import java.util.Locale
import java.util.regex.Pattern

/**
 * String Extensions
 */

fun String.removeLineBreaks(): String {
    // Only \n is replaced, so a \r\n pair becomes \r followed by a space.
    return this.replace("\n", " ")
}

fun String.isMailScheme(): Boolean {
    return this.startsWith("mailto:")
}

fun String.isWebSiteScheme(): Boolean {
    return this.startsWith("https:") || this.startsWith("http:")
}

fun String.isEmailAddress(): Boolean {
    return Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
        "\\@" +
        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
        "(" +
        "\\." +
        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
        ")+"
    ).matcher(this).matches()
}

fun List<String>.indexByName(name: String, caseSensitive: Boolean = false): Int? {
    // Returns the first matching index or null; looking up "NAME" in ["id","name"] gives 1 when
    // caseSensitive is false.
    return this.indexOfFirst { if (!caseSensitive) it.lowercase(Locale.getDefault()) == name.lowercase(Locale.getDefault()) else it == name }.takeIf { it != -1 }
}
