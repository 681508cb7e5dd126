/*
 * Pairs a local image file with the credentials used to upload it.
 */
package com.syvario.chatme.image.model

import java.io.File

data class ImageUploadRequest(
    val uploadCredentials: UploadCredentials,
    val image: File
)
