/*
 * Text helpers for Money: locale-aware amount formatting and stripping symbols from price strings.
 */
package com.syvario.core.model

import com.syvario.core.utils.roundCurrency

import java.text.NumberFormat

const val CURRENCY_MAX_DECIMALS = 2

fun Money?.toString(): String {
    return this?.toString() ?: ""
}

fun Money.amountToString(): String {
    // non serve la valuta per fare la conversione
    val numberFormat = NumberFormat.getNumberInstance()
    // Two forced decimals make whole amounts end in .00 or ,00, which is then stripped: 5 gives
    // "5.00", then "5".
    numberFormat.minimumFractionDigits = 2
    return numberFormat.format(amount.roundCurrency())
        .removeSuffix(".00")
        .removeSuffix(",00")
}

fun String.formatted(): String {
    // Example: "3,0€" loses the symbol, becomes "3.0", then "3".
    return removeCurrencySymbol()
        .replace(',', '.')
        .removeSuffix(".0")
}

fun String.removeCurrencySymbol(): String {
    return this
        .replace("€", "")      // EUR
        .replace("$", "")      // USD
        .replace("£", "")      // GBP
        .replace("BHS", "", ignoreCase = true)
}
