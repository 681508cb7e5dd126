/*
 * Scales by 5 for a rating bar and divides back; null gives 0.
 */
package com.syvario.androidbase.utils

private const val MAX_RATING: Int = 5
private const val MIN_RATING: Int = 0

fun Float?.toRatingBarValue(): Float = this?.let { (MAX_RATING * it) + MIN_RATING } ?: MIN_RATING.toFloat()

fun Float.normalizeRating() = (this - MIN_RATING) / MAX_RATING
