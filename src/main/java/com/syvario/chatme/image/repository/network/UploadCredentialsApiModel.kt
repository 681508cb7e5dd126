/*
 * Decodes a response holding the form fields and URL for a POST upload, plus a URL for reading the
 * upload back.
 */
package com.syvario.chatme.image.repository.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys map to the renamed properties, and none has a default, so decoding fails if any
 * key is missing.
 */
@Serializable
data class UploadCredentialsApiModel(

    @SerialName("post_fields")
    val amzFields: UploadCredentialsPostFieldsApiModel,

    @SerialName("post_url")
    val uploadUrl: String,

    @SerialName("src_url")
    val readingUrl: String
)
