/*
 * Asks the image repository for upload credentials. The Request is passed through unchanged, so
 * the image type, file name, discovery flag and optional original URL reach the repository exactly
 * as the caller set them.
 */
package com.syvario.chatme.image.domain

import com.syvario.chatme.image.model.ImageType
import com.syvario.chatme.image.model.ImageUploadCredentials
import com.syvario.chatme.image.repository.ImageRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor

import javax.inject.Inject

class CreateUploadCredentialsInteractor @Inject constructor(
    private val repository: ImageRepository
) : BaseInteractor<CreateUploadCredentialsInteractor.Request, ImageUploadCredentials>() {
    /**
     * originalUrl defaults to null when the caller leaves it out.
     */
    data class Request(val mimeType: ImageType, val fileName: String, val isFromDiscovery: Boolean, val originalUrl: String? = null)

    override suspend fun run(request: Request): Either<Failure, ImageUploadCredentials> = repository.getUploadCredentials(request)
}
