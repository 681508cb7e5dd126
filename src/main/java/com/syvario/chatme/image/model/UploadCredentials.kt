/*
 * Bundles the upload form fields with an upload URL and a separate reading URL.
 */
package com.syvario.chatme.image.model

data class UploadCredentials(
    val amzFields: UploadCredentialsPostFields,
    val uploadUrl: String,
    val readingUrl: String
)
