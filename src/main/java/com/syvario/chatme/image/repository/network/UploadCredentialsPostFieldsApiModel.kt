/*
 * Holds the signed form fields of an upload POST request, as decoded by kotlinx.serialization.
 */
package com.syvario.chatme.image.repository.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps hyphenated keys such as x-amz-date to property names; no property has a default,
 * so decoding fails when any key is missing.
 */
@Serializable
data class UploadCredentialsPostFieldsApiModel(
    val acl: String,
    val bucket: String,
    @SerialName("content-type")
    val contentType: String,
    val key: String,
    val policy: String,
    @SerialName("x-amz-algorithm")
    val amzAlgorithm: String,
    @SerialName("x-amz-credential")
    val amzCredential: String,
    @SerialName("x-amz-date")
    val amzDate: String,
    @SerialName("x-amz-signature")
    val amzSignature: String,
)
