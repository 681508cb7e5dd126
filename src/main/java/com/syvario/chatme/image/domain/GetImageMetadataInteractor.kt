/*
 * Gets an image's metadata through the repository's size lookup and chooses how a failed lookup is
 * reported: either as default metadata for that image or as an ElementNotFound failure.
 */
package com.syvario.chatme.image.domain

import com.syvario.chatme.image.model.ImageMetadata
import com.syvario.chatme.image.repository.ImageRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toRight
import com.syvario.core.interactor.BaseInteractor

import javax.inject.Inject

class GetImageMetadataInteractor @Inject constructor(
    private val repository: ImageRepository
) : BaseInteractor<GetImageMetadataInteractor.Request, ImageMetadata>() {
    /**
     * withDefaultValue is true unless the caller opts out of it.
     */
    data class Request(val image: String, val withDefaultValue: Boolean = true)

    override suspend fun run(request: Request): Either<Failure, ImageMetadata> {
        val imageSize = repository.getImageSize(request.image)
        /**
         * In this mode a failed lookup becomes ImageMetadata.default for the same image, so the
         * result is always a Right.
         */
        if (request.withDefaultValue) {
            return imageSize.fold({ ImageMetadata.default(request.image) }, { it }).toRight()
        }

        /**
         * The repository's own failure is dropped and replaced by ElementNotFound with a fixed
         * message.
         */
        return imageSize.fold({ Either.Left(Failure.ElementNotFound("Unable to get the image metadata")) }, { Either.Right(it) })
    }
}
