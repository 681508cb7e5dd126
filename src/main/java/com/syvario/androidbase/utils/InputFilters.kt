/*
 * Decimal delimiter checks used by MoneyFilter, where dot and comma both count.
 */
package com.syvario.androidbase.utils

const val LENGHT_ZERO = 0

internal fun CharSequence.isDelimiter() = this == "." || this == ","

internal fun String.containsDelimiter() = this.contains(".") || this.contains(",")
