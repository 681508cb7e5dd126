/*
 * Lists the supported image MIME types, and serialization goes through ImageTypeSerializer.
 */
package com.syvario.chatme.image.model

import kotlinx.serialization.Serializable

@Serializable(with = ImageTypeSerializer::class)
enum class ImageType(val data: String) {
    PNG("image/png"),

    JPEG("image/jpeg");

    companion object {
        /**
         * The match ignores case, so "IMAGE/PNG" gives PNG, while unknown strings give null.
         */
        fun fromValue(serializedValue: String): ImageType? =
            ImageType.values().find { it.data.equals(serializedValue, ignoreCase = true) }

    }
}
