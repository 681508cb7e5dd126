/*
 * Serializable wrapper that nests image measurements under a single widths key.
 */
package com.syvario.chatme.image.repository.network

import kotlinx.serialization.Serializable

@Serializable
data class ImageWidthApiModel(
    val widths: ImageMeasurementsApiModel
)
