/*
 * Serializable wrapper storing one ImageMeasurements value under the key "widths".
 */
package com.syvario.chatme.image.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageWidths(val widths: ImageMeasurements)
