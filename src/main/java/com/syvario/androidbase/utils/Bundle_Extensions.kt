/*
 * Stores an enum in a Bundle as its ordinal, with -1 marking null.
 */
package com.syvario.androidbase.utils

import android.os.Bundle

inline fun <reified T : Enum<T>> Bundle.getEnum(key: String, default: T): T {
    // A missing key and a stored null both read as -1, so both return default.
    val index = getInt(key, -1)
    return if (index >= 0) {
        enumValues<T>()[index]
    } else {
        default
    }
}

fun <T : Enum<T>> Bundle.putEnum(key: String, value: T?) {
    putInt(key, value?.ordinal ?: -1)
}
