/*
 * Serializable pair of width-keyed image entries, one WebP, one JPEG.
 */
package com.syvario.chatme.image.repository.network

import kotlinx.serialization.Serializable

@Serializable
data class ImageFormatsApiModel(
    val webp: ImageWidthApiModel,
    val jpeg: ImageWidthApiModel,
)
