/*
 * Downloads an image by URL and saves a copy of it through the repository, returning the String
 * that saveImage yields on success. A failed download skips saving, and its Failure is returned as
 * is.
 */
package com.syvario.chatme.image.domain

import com.syvario.chatme.image.repository.ImageRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor

import javax.inject.Inject

class DownloadImageInteractor @Inject constructor(
    private val repository: ImageRepository
) : BaseInteractor<DownloadImageInteractor.Request, String>() {
    data class Request(val imageUrl: String)

    /**
     * The copy keeps the downloaded bitmap's config and is created immutable, because the mutable
     * flag passed to copy is false.
     */
    override suspend fun run(request: Request): Either<Failure, String> =
        when (val downloaded = repository.downloadImage(request.imageUrl)) {
            // saveImage recycles what it is given, and the downloaded bitmap stays in Glide's cache.
            is Either.Right -> repository.saveImage(downloaded.b.copy(downloaded.b.config, false))
            is Either.Left -> downloaded
        }
}
