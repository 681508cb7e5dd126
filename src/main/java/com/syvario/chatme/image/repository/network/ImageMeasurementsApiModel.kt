/*
 * Maps a JSON object keyed by pixel widths 160 to 1440 onto six named string fields.
 */
package com.syvario.chatme.image.repository.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key is required, since no field is nullable or has a default.
 */
@Serializable
data class ImageMeasurementsApiModel(
    @SerialName("160") val verySmall: String,
    @SerialName("320") val small: String,
    @SerialName("480") val medium: String,
    @SerialName("640") val large: String,
    @SerialName("960") val extraLarge: String,
    @SerialName("1440") val veryExtraLarge: String
)
