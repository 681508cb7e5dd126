/*
 * Declares image network operations, creating upload credentials and uploading an image, each
 * returning an Either with Failure on the left.
 */
package com.syvario.chatme.image.repository.network

import com.syvario.chatme.image.domain.CreateUploadCredentialsInteractor
import com.syvario.chatme.image.model.ImageUploadCredentials
import com.syvario.chatme.image.model.ImageUploadRequest
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface ImageNetworkDataSource {
    fun createUploadCredentials(request: CreateUploadCredentialsInteractor.Request): Either<Failure, ImageUploadCredentials>
    /**
     * The right side holds only Unit, so success carries no data.
     */
    fun uploadImage(request: ImageUploadRequest): Either<Failure, Unit>
}
