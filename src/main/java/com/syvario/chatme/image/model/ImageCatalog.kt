/*
 * Serializable record that links an image URL to its ImageFormats.
 */
package com.syvario.chatme.image.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageCatalog(
    val url: String,
    val formats: ImageFormats
)
