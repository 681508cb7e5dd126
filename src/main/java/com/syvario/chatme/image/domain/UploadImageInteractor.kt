/*
 * Uploads an image from the app cache. It first asks CreateUploadCredentialsInteractor for
 * credentials and turns them into an upload request for the cached copy of the file. It then sends
 * that request through ImageRepository and answers with the id and url carried by the credentials.
 * Any Left along the chain stops it and is returned.
 */
package com.syvario.chatme.image.domain

import android.content.Context
import com.syvario.chatme.image.model.ImageType
import com.syvario.chatme.image.repository.ImageRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class UploadImageInteractor @Inject constructor(
        private val createUploadCredentials: CreateUploadCredentialsInteractor,
        private val repository: ImageRepository,
        @ApplicationContext private val context: Context
) : BaseInteractor<UploadImageInteractor.Request, UploadImageInteractor.Response>() {
    companion object {
        private const val DEFAULT_VALUE_FROM_DISCOVERY = false
    }
    data class Request(
            val imageFileUrl: String,
            val mimeType: ImageType = ImageType.JPEG,
            val isFromDiscovery: Boolean? = DEFAULT_VALUE_FROM_DISCOVERY,
            val originalUrl: String? = null
    )

    data class Response(
            val id: String,
            val url: String
    )

    override suspend fun run(request: Request): Either<Failure, Response> {
        /**
         * The file name comes from the current time in milliseconds and always ends in .jpeg,
         * whatever mimeType says.
         */
        val fileId = System.currentTimeMillis().toString() + ".jpeg"
        val credentialsValue = createUploadCredentials.invoke(
                CreateUploadCredentialsInteractor.Request(
                        mimeType = request.mimeType,
                        fileName = fileId,
                        isFromDiscovery = request.isFromDiscovery ?: DEFAULT_VALUE_FROM_DISCOVERY,
                        originalUrl = request.originalUrl
                )
        )
        return credentialsValue
                .flatMap { it.toImageUploadRequest(request.imageFileUrl, context) }
                .flatMap { repository.uploadImage(it) }
                .flatMap { credentialsValue.map { it.toImageResponse() } }
    }
}
