/*
 * Formats an epoch-millisecond timestamp with a pattern in the default locale.
 */
package com.syvario.androidbase.extension

import java.text.SimpleDateFormat
import java.util.Locale

fun buildDateWithFormat(postDate: Long, pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(postDate)
