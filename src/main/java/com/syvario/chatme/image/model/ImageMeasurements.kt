/*
 * Maps a serialized object with six numeric-string keys, such as "160", onto named string
 * properties.
 */
package com.syvario.chatme.image.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding throws when any of the six keys is missing.
 */
@Serializable
data class ImageMeasurements(@SerialName("160") val verySmall: String,
                             @SerialName("320") val small: String,
                             @SerialName("480") val medium: String,
                             @SerialName("640") val large: String,
                             @SerialName("960") val extraLarge: String,
                             @SerialName("1440") val veryExtraLarge: String)
