/*
 * Resolves the image type of a Uri by handing the Uri straight to the repository.
 */
package com.syvario.chatme.image.domain

import android.net.Uri

import com.syvario.chatme.image.model.ImageType
import com.syvario.chatme.image.repository.ImageRepository
import com.syvario.core.interactor.BaseInteractor

import javax.inject.Inject

class GetImageTypeInteractor @Inject constructor(
    private val repository: ImageRepository
) : BaseInteractor<GetImageTypeInteractor.Request, ImageType>() {
    data class Request(val image: Uri)

    /**
     * The return type is inferred from the repository call, and it has to match what the
     * overridden run declares.
     */
    override suspend fun run(request: Request) = repository.getImageType(request.image)
}
