/*
 * Formatting, percent conversion and rounding helpers for BigDecimal, with percent results rounded
 * half-up to whole numbers.
 */
package com.syvario.core.utils

import java.math.BigDecimal
import java.math.RoundingMode

fun BigDecimal.removeTrailingZero(): String = toString().removeSuffix(".0")

/**
 * For example, 0.125 becomes 12.500, which rounds half-up to 13.
 */
fun BigDecimal.toPercent(): BigDecimal =
    multiply(BigDecimal(100)).setScale(0, RoundingMode.HALF_UP)

fun BigDecimal.percentToCoefficient(): BigDecimal = divide(BigDecimal(100))

fun BigDecimal.computePercent(factor: Int): BigDecimal =
    multiply(BigDecimal.valueOf(factor.toLong())).divide(BigDecimal(100))

fun BigDecimal.roundToInt(): Int = setScale(0, RoundingMode.HALF_UP).toInt()

fun BigDecimal.roundCurrency(): Float = try {
    // Replacing the comma lets toFloat parse text from locales with a decimal comma, such as
    // "3,14".
    String.format("%.2f", this)
        .replace(',', '.')
        .removeSuffix(".0")
        .toFloat()
} catch (e: NumberFormatException) {
    toFloat()
}
