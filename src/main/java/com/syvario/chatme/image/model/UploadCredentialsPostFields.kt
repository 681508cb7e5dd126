/*
 * Nine plain string values named like upload form fields, such as key, policy and signature, with
 * no checks on any.
 */
package com.syvario.chatme.image.model

data class UploadCredentialsPostFields(
    val acl: String,
    val bucket: String,
    val contentType: String,
    val key: String,
    val policy: String,
    val algorithm: String,
    val credential: String,
    val date: String,
    val signature: String
)
