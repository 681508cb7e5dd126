/*
 * Helpers that turn upload credentials into the interactor's response or into a repository upload
 * request.
 */
@file:JvmName("UploadImageInteractorKt")

package com.syvario.chatme.image.domain

import android.content.Context
import com.syvario.chatme.image.model.ImageUploadCredentials
import com.syvario.chatme.image.model.ImageUploadRequest
import com.syvario.core.failure
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.Either.Left
import com.syvario.core.functional.Either.Right
import com.syvario.logging.Logger
import java.io.File

internal fun ImageUploadCredentials.toImageResponse() =
        UploadImageInteractor.Response(id, url)

internal fun ImageUploadCredentials.toImageUploadRequest(imageFileUrl: String, context: Context): Either<Failure, ImageUploadRequest> {
    val file = File(imageFileUrl)
    // Only the file name of imageFileUrl is used. The image must already sit under that name in
    // the app cache directory, so /x/y/a.jpeg resolves to cacheDir/a.jpeg.
    val cachedFile = File(context.cacheDir, file.name)
    return if (cachedFile.exists())
        uploadCredentials?.let {
            Right(ImageUploadRequest(
                    uploadCredentials = it,
                    image = cachedFile
            ))
        } ?: Left(Failure.ElementNotFound("Upload credentials not found")).also { left -> left.mapLeft { Logger.failure(it) } }
    else Left(Failure.UnableToRead("Image file does not exists")).also { left -> left.mapLeft { Logger.failure(it) } }
}
