package com.syvario.chatme.product.model

import kotlin.math.abs

val allowedDistances = (1..15).toList() + (20..50 step 5).toList() + (60..150 step 10).toList()

/**
 * Index 14 is the value 15, the last entry of the 1..15 run.
 */
val defaultDistance = allowedDistances[14]

/**
 * Prices step by 5 up to 100, by 10 up to 200, then by 30 up to 530.
 */
val allowedPrices =
    (0..100 step 5).toList() + (110..200 step 10).toList() + (230..530 step 30).toList()

val allowedDiscounts = (0..100 step 5).toList()

// Returns the first entry of the list nearest to this value, or null for an empty list.
fun Int.closestValueFrom(list: List<Int>): Int? {
    val closestValueFrom = list.minByOrNull { item -> abs(item - this) }
    return closestValueFrom
}
