/*
 * Closed set of image density multipliers, one, two and three, as singletons.
 */
package com.syvario.core.model

sealed class ImageSizeDensity(val value: Int) {
    object X1 : ImageSizeDensity(1)
    object X2 : ImageSizeDensity(2)
    object X3 : ImageSizeDensity(3)
}
