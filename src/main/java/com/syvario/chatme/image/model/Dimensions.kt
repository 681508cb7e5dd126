package com.syvario.chatme.image.model

/**
 * An image's size in pixels.
 */
data class Dimensions(val width: Int, val height: Int) { val aspectRatio: Float get() = width / height.toFloat() }
