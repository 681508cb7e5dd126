/*
 * Serializable catalog response holding an image URL and its format variants.
 */
package com.syvario.chatme.image.repository.network

import kotlinx.serialization.Serializable

@Serializable
data class ImageCatalogApiModel(val url: String, val formats: ImageFormatsApiModel)
