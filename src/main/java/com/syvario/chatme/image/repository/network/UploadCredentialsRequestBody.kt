package com.syvario.chatme.image.repository.network

import com.syvario.chatme.image.model.ImageType
import com.syvario.chatme.image.model.ImageTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for the upload credentials call
 */
@Serializable
data class UploadCredentialsRequestBody(
    @SerialName("mime_type")
    @Serializable(with = ImageTypeSerializer::class)
    val mimetype: ImageType,
    @SerialName("origin_filename")
    val fileName: String,
    @SerialName("is_from_discovery")
    val isFromDiscovery: Boolean,
    @SerialName("original_url")
    val originalUrl: String? = null
)
