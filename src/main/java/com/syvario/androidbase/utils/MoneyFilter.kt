/*
 * Decides each edit by building the text the field would hold afterwards. It returns an empty
 * string to reject the edit, or the inserted source to accept it unchanged.
 */
package com.syvario.androidbase.utils

import android.text.InputFilter
import android.text.Spanned

// Rejects a second decimal delimiter and more than two fractional digits.
class MoneyFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        var block = false
        val destString = dest?.toString().orEmpty()
        val builder = StringBuilder(destString)
        // Only a source that is exactly one delimiter counts here, for example typing "," into
        // "1.5".
        if (source.isDelimiter() && destString.containsDelimiter()) {
            block = true
        } else {
            builder.replace(dstart, dend, source.subSequence(start, end).toString())
        }
        val destination = builder.toString()
        // Commas become dots, so either delimiter marks where the fractional digits start.
        val moneyDestination = destination.replace(",", ".")
        val fractionalDigits =
            if (moneyDestination.contains(".")) moneyDestination.substringAfter(".").length else LENGHT_ZERO
        val firstSeparator = moneyDestination.indexOf(".")
        // Typing 4 at the end of "1.23" gives "1.234", which has 3 fractional digits, and dend 4
        // is greater than the separator index 1, so the edit is rejected. An edit that ends before
        // the separator is never rejected for its digit count.
        return if (block || (fractionalDigits > 2 && dend > firstSeparator)) {
            ""
        } else {
            source.subSequence(start, end)
        }
    }

}
