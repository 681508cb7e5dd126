/*
 * Builds metadata for a list of image strings. It runs GetImageMetadataInteractor on each string
 * through parallelMap and wraps the resulting list in a Right.
 */
package com.syvario.chatme.image.domain

import com.syvario.chatme.image.model.ImageMetadata
import com.syvario.core.collections.parallelMap
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toRight
import com.syvario.core.interactor.BaseInteractor

import javax.inject.Inject

class GetImagesMetadataInteractor @Inject constructor(
    private val getImageMetadataInteractor: GetImageMetadataInteractor
) : BaseInteractor<GetImagesMetadataInteractor.Request, List<ImageMetadata>>() {
    data class Request(val images: List<String>)

    /**
     * Each call uses the default Request, so withDefaultValue is true. A Left from the call is
     * still replaced by ImageMetadata.default, so no single image can make the whole result fail.
     */
    override suspend fun run(request: Request): Either<Failure, List<ImageMetadata>> = request.images.parallelMap { image ->
        getImageMetadataInteractor.invoke(GetImageMetadataInteractor.Request(image)).fold({ ImageMetadata.default(image) }, { it })
    }.toRight()
}
