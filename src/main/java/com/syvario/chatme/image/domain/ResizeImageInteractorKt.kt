@file:JvmName("ResizeImageInteractorKt")

package com.syvario.chatme.image.domain

import android.graphics.Matrix

/**
 * Exact float comparison, so any factor other than precisely 1 counts as scaling.
 */
internal fun FloatDimen.isScaling() = width != 1f || height != 1f

// Applied when no scaling is needed, so the matrix never leaves the bitmap at its original size
private const val SCALE_FORCE_FACTOR = 0.999f

internal fun FloatDimen.getForced() = copy(width = width * SCALE_FORCE_FACTOR, height = height * SCALE_FORCE_FACTOR)
internal fun Matrix.postScale(scale: FloatDimen) = postScale(scale.width, scale.height)
