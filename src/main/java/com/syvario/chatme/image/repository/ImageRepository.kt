/*
 * Declares the image operations the rest of the app depends on, each reporting failure through
 * Either instead of throwing. The three reads that go through the image framework are suspend
 * functions, while save, upload and credential creation are ordinary calls.
 */
package com.syvario.chatme.image.repository

import android.graphics.Bitmap
import android.net.Uri
import com.syvario.chatme.image.domain.CreateUploadCredentialsInteractor
import com.syvario.chatme.image.model.ImageMetadata
import com.syvario.chatme.image.model.ImageType
import com.syvario.chatme.image.model.ImageUploadCredentials
import com.syvario.chatme.image.model.ImageUploadRequest
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface ImageRepository {

    fun saveImage(bitmap: Bitmap, maxSizeKB: Int = MAX_SIZE_KB): Either<Failure, String>

    fun uploadImage(request: ImageUploadRequest): Either<Failure, Unit>

    fun getUploadCredentials(request: CreateUploadCredentialsInteractor.Request): Either<Failure, ImageUploadCredentials>

    suspend fun getImageType(request: Uri): Either<Failure, ImageType>

    suspend fun getImageSize(url: String): Either<Failure, ImageMetadata>

    suspend fun downloadImage(url: String): Either<Failure, Bitmap>
}

/**
 * Size limit in kilobytes; LocalStorage multiplies it by 1000, so the default limit is 10,484,000
 * bytes of JPEG data.
 */
const val MAX_SIZE_KB = 10484
