/*
 * Pairs an image source string with its dimensions, with a factory that fills in fixed default
 * dimensions.
 */
package com.syvario.chatme.image.model

data class ImageMetadata(val source: String, val dimensions: Dimensions) {
    companion object {
        private const val DEFAULT_DIMENSION_WIDTH = 1080
        private const val DEFAULT_DIMENSION_HEIGHT = 720

        /**
         * Passes 1080 and then 720 to Dimensions.
         */
        fun default(source: String) = ImageMetadata(
            source,
            Dimensions(DEFAULT_DIMENSION_WIDTH, DEFAULT_DIMENSION_HEIGHT)
        )
    }
}
