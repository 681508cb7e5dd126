/*
 * Turns a picked image into a saved temporary image and returns the repository's string result. On
 * the IO dispatcher it runs the type lookup, then the resize with a fixed bound and the given
 * orientation, closes the file descriptor, and saves the result; the first Left stops the chain.
 */
package com.syvario.chatme.image.domain

import android.net.Uri
import android.os.ParcelFileDescriptor
import com.syvario.chatme.image.model.Dimensions
import com.syvario.chatme.image.model.Orientation
import com.syvario.chatme.image.repository.ImageRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Passed as the target Dimensions to every resize this interactor requests.
 */
private const val MAX_WIDTH = 720
private const val MAX_HEIGHT = 480

class CreateTemporaryImageInteractor @Inject constructor(
        private val repository: ImageRepository,
        private val resizeImage: ResizeImageInteractor,
        private val getImageType: GetImageTypeInteractor
) : BaseInteractor<CreateTemporaryImageInteractor.Request, String>() {

    override suspend fun run(request: Request): Either<Failure, String> {
        return withContext(Dispatchers.IO) {
            val imageResponse =
                    getImageType(GetImageTypeInteractor.Request(request.imageUri))
                            .flatMap {
                                resizeImage(ResizeImageInteractor.Request(request.imageFile.fileDescriptor, Dimensions(MAX_WIDTH, MAX_HEIGHT), request.orientation))
                            }

            // The descriptor is closed once the type lookup and resize are done, whatever their
            // result, and before saving.
            request.imageFile.close()
            imageResponse.flatMap {
                repository.saveImage(it)
            }
        }
    }

    data class Request(val imageUri: Uri, val imageFile: ParcelFileDescriptor, val orientation: Orientation)
}
