/*
 * Serializable pair of ImageWidths values, one for WebP and one for JPEG.
 */
package com.syvario.chatme.image.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageFormats(
    val webp: ImageWidths,
    val jpeg: ImageWidths
)
