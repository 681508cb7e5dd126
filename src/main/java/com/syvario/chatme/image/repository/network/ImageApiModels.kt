/*
 * Maps between the upload-credentials interactor, its request body and the server response. The
 * request is flattened positionally into the body, and the response's nested post fields are
 * renamed into domain form.
 */
package com.syvario.chatme.image.repository.network

import com.syvario.chatme.image.domain.CreateUploadCredentialsInteractor
import com.syvario.chatme.image.model.ImageUploadCredentials
import com.syvario.chatme.image.model.UploadCredentials
import com.syvario.chatme.image.model.UploadCredentialsPostFields

/**
 * Arguments are positional, so their order must match the UploadCredentialsRequestBody
 * constructor.
 */
internal fun CreateUploadCredentialsInteractor.Request.toApi(): UploadCredentialsRequestBody {
    return UploadCredentialsRequestBody(
        mimeType,
        fileName,
        isFromDiscovery,
        originalUrl
    )
}

internal fun UploadCredentialsApiModel.toDomain(): UploadCredentials {
    return UploadCredentials(
        amzFields = amzFields.toDomain(),
        uploadUrl = uploadUrl,
        readingUrl = readingUrl
    )
}

/**
 * API field names with an amz prefix lose the prefix in the domain type.
 */
private fun UploadCredentialsPostFieldsApiModel.toDomain(): UploadCredentialsPostFields {
    return UploadCredentialsPostFields(
        acl = acl,
        bucket = bucket,
        contentType = contentType,
        key = key,
        policy = policy,
        algorithm = amzAlgorithm,
        credential = amzCredential,
        date = amzDate,
        signature = amzSignature
    )
}

/**
 * A missing uploadCredential stays null in the domain object instead of failing the mapping.
 */
internal fun ImageUploadCredentialsApiModel.toDomain(): ImageUploadCredentials {
    return ImageUploadCredentials(
        id = id,
        uploadCredentials = uploadCredential?.toDomain(),
        url = url
    )
}
