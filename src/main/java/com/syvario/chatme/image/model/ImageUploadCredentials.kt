/*
 * Bundles an uploaded image's id and URL with upload credentials that may be null.
 */
package com.syvario.chatme.image.model

data class ImageUploadCredentials(val id: String,
                                  val uploadCredentials: UploadCredentials?,
                                  val url: String)
