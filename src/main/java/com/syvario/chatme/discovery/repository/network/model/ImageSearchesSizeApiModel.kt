/*
 * Image size choices, each paired with the lowercase string that the custom serializer writes and
 * reads back.
 */
package com.syvario.chatme.discovery.repository.network.model

import com.syvario.chatme.discovery.repository.network.serializer.ImageSearchesSizeSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ImageSearchesSizeSerializer::class)
enum class ImageSearchesSizeApiModel(val size: String) {
    MEDIUM("medium"),
    LARGE("large");

    companion object {
        /**
         * Matches case-insensitively, so "LARGE" or "Large" both give LARGE.
         */
        fun fromValue(serializedValue: String): ImageSearchesSizeApiModel {
            values().forEach {
                if (it.size.equals(serializedValue, ignoreCase = true)) {
                    return it
                }
            }
            // Unknown or empty text falls back to MEDIUM instead of throwing.
            return MEDIUM
        }
    }
}
