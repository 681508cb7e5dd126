/*
 * Declares the image lookups backed by the Android framework and an image loader; every method
 * suspends and reports failure as a Left rather than throwing.
 */
package com.syvario.chatme.image.repository.framework

import android.graphics.Bitmap
import android.net.Uri
import com.syvario.chatme.image.model.ImageMetadata
import com.syvario.chatme.image.model.ImageType
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface ImageFrameworkDataSource {

    suspend fun getImageSize(url: String): Either<Failure, ImageMetadata>

    suspend fun getImageType(uri: Uri): Either<Failure, ImageType>

    suspend fun downloadImage(url: String): Either<Failure, Bitmap>
}
