/*
 * Implements ImageRepository by routing each call to one of three collaborators: saving goes to
 * local storage, uploading and upload credentials go to the network source, and image type, size
 * and download go to the framework source. It holds no state of its own and adds no logic, so
 * every Either, including each Failure, comes back unchanged from the collaborator. Only the
 * framework-backed calls suspend.
 */
package com.syvario.chatme.image.repository

import android.graphics.Bitmap
import android.net.Uri
import com.syvario.chatme.image.domain.CreateUploadCredentialsInteractor
import com.syvario.chatme.image.model.ImageMetadata
import com.syvario.chatme.image.model.ImageType
import com.syvario.chatme.image.model.ImageUploadCredentials
import com.syvario.chatme.image.model.ImageUploadRequest
import com.syvario.chatme.image.repository.framework.ImageFrameworkDataSource
import com.syvario.chatme.image.repository.network.ImageNetworkDataSource
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

class ImageDataRepository(
        private val localStorage: LocalStorage,
        private val networkDataSource: ImageNetworkDataSource,
        private val frameworkDataSource: ImageFrameworkDataSource
) : ImageRepository {

    /**
     * No default is declared here because an override inherits the interface's default, so a call
     * without maxSizeKB uses MAX_SIZE_KB. Local storage recycles the bitmap once it has compressed
     * it.
     */
    override fun saveImage(bitmap: Bitmap, maxSizeKB: Int): Either<Failure, String> = localStorage.saveImage(bitmap, maxSizeKB)

    override fun uploadImage(request: ImageUploadRequest): Either<Failure, Unit> = networkDataSource.uploadImage(request)

    override fun getUploadCredentials(request: CreateUploadCredentialsInteractor.Request): Either<Failure, ImageUploadCredentials> = networkDataSource.createUploadCredentials(request)

    override suspend fun getImageType(request: Uri): Either<Failure, ImageType> = frameworkDataSource.getImageType(request)

    override suspend fun getImageSize(url: String): Either<Failure, ImageMetadata> = frameworkDataSource.getImageSize(url)

    override suspend fun downloadImage(url: String): Either<Failure, Bitmap> = frameworkDataSource.downloadImage(url)

}
