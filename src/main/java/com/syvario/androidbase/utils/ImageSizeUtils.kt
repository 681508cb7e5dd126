/*
 * Maps the screen's display density to one of three image size buckets.
 */
package com.syvario.androidbase.utils

import android.content.Context
import com.syvario.core.model.ImageSizeDensity

inline val Context.resolveImageSizeDensityScale: ImageSizeDensity
    get() {
        val density = resources.displayMetrics.density
        // Density 1.5 falls in X2 and 2.75 falls in X3. Anything up to 1 is X1.
        return when {
            density <= 1 -> ImageSizeDensity.X1
            density <= 2 -> ImageSizeDensity.X2
            else -> ImageSizeDensity.X3
        }
    }
