/*
 * Approximates a decimal aspect ratio as a small width:height string by stepping integer fractions
 * toward it.
 */
package com.syvario.chatme.image.utils

const val MAX_RATIO_AVAILABLE = 13

/**
 * Calculate the best approximation ratio from the real decimal value
 */
fun calculateBestClosestRatioString(ratio: Float): String {

    var bestWidth = 1
    var bestHeight = 1

    var bestWidth0 = 0
    var bestHeight0 = 0
    var bestError0 = Double.MAX_VALUE

    var error: Double
    // Fourteen steps: each adds one to the width when the fraction is below the target, otherwise
    // to the height, and the closest fraction is kept. For 1.5 the steps give 2:1, then 2:2, then
    // 3:2 with error 0, so "3:2" is returned.
    for (i in 0..MAX_RATIO_AVAILABLE) {

        if (bestWidth.toDouble() / bestHeight - ratio < 0) bestWidth++ else bestHeight++

        error = Math.abs(bestWidth.toDouble() / bestHeight - ratio.toDouble())
        // Strict less-than keeps the earliest of equally close fractions.
        if (error < bestError0) {
            bestError0 = error
            bestWidth0 = bestWidth
            bestHeight0 = bestHeight
        }
    }
    return "$bestWidth0:$bestHeight0"
}
