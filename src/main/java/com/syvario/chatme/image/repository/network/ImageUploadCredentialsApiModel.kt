/*
 * Serializable shape holding an image id, a url and optional upload credentials.
 */
package com.syvario.chatme.image.repository.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The credential defaults to null, so JSON without upload_credential still decodes.
 */
@Serializable
data class ImageUploadCredentialsApiModel(
    val id: String,
    @SerialName("upload_credential")
    val uploadCredential: UploadCredentialsApiModel? = null,
    val url: String
)
