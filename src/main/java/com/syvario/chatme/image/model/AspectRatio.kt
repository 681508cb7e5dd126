/*
 * Aspect ratios carried as strings: two fixed values plus a custom one.
 */
package com.syvario.chatme.image.model

sealed class AspectRatio(val value: String) {
    companion object {
        const val ASPECT_RATIO_ONE_TO_ONE = "1:1"
        const val ASPECT_RATIO_NINE_TO_ELEVEN = "9:11"
    }

    object OneToOne : AspectRatio(ASPECT_RATIO_ONE_TO_ONE)
    object NineToEleven : AspectRatio(ASPECT_RATIO_NINE_TO_ELEVEN)
    /**
     * Takes any string without checking its format.
     */
    open class Custom(aspectRatio: String) : AspectRatio(aspectRatio)
}
