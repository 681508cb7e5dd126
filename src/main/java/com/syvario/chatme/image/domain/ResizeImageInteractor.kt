/*
 * Decodes an image from a file descriptor, rotates it by the requested orientation and shrinks it
 * to fit the requested dimensions. The result is returned as a new Bitmap or a Failure. run puts
 * the rotation and the factors from calculateScale into one Matrix, copies the decoded bitmap
 * through it, then frees the source.
 */
package com.syvario.chatme.image.domain

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.syvario.chatme.image.model.Dimensions
import com.syvario.chatme.image.model.Orientation
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.Either.Left
import com.syvario.core.functional.Either.Right
import com.syvario.core.interactor.BaseInteractor
import java.io.FileDescriptor
import javax.inject.Inject

class ResizeImageInteractor @Inject constructor() : BaseInteractor<ResizeImageInteractor.Request, Bitmap>() {
    data class Request(
            val imageFile: FileDescriptor,
            val newDimensions: Dimensions,
            val orientation: Orientation
    )

    override suspend fun run(request: Request): Either<Failure, Bitmap> {
        return try {
            // If the descriptor cannot be decoded, the null result shows up as a
            // NullPointerException on the next access and is caught below as MalformedEntity.
            val bitmap = BitmapFactory.decodeFileDescriptor(request.imageFile)
            val matrix = Matrix()
            matrix.postRotate(request.orientation.degrees.toFloat())
            matrix.postScale(calculateScale(bitmap, request.newDimensions))
            val newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // The source is recycled only after createBitmap has read it.
            bitmap.recycle()
            Right(newBitmap)
        } catch (e: NullPointerException) {
            Left(Failure.MalformedEntity(e.localizedMessage ?: ""))
        } catch (e: IllegalArgumentException) {
            Left(Failure.MalformedEntity(e.localizedMessage ?: ""))
        } catch (e: OutOfMemoryError) {
            Left(Failure.Forbidden(e.localizedMessage ?: ""))
        } catch (e: Exception) {
            Left(Failure.MalformedEntity(e.localizedMessage ?: ""))
        }
    }

    private fun calculateScale(bitmap: Bitmap, desiredDimensions: Dimensions): FloatDimen {
        val bmHeight = bitmap.height
        val bmWidth = bitmap.width
        // Dividing as a double means 4000x3000 gives 1.333 rather than an integer 1.
        val ratio = bmWidth / bmHeight.toDouble()
        // Images only ever shrink. Landscape images are bounded by the desired width, and all
        // others (square included) by the desired height, keeping the ratio. For example,
        // 4000x3000 into 1280x1280 gives 1280x960, a scale of 0.32 on both axes.
        val realDimensions = if (bmHeight > desiredDimensions.height || bmWidth > desiredDimensions.width) {
            if (ratio > 1) {
                val width = minOf(desiredDimensions.width, bmWidth)
                FloatDimen(width.toFloat(), (width / ratio).toFloat())
            } else {
                val height = minOf(desiredDimensions.height, bmHeight)
                FloatDimen((height * ratio).toFloat(), height.toFloat())
            }
        } else {
            FloatDimen(bmWidth.toFloat(), bmHeight.toFloat())
        }
        val scale = FloatDimen(
                realDimensions.width / bmWidth,
                realDimensions.height / bmHeight
        )
        // An image that needs no shrinking gets a scale of 1,1. Forcing it to 0.999 keeps
        // createBitmap from handing back the source that is recycled above.
        return if (scale.isScaling()) {
            scale
        } else {
            scale.getForced()
        }
    }
}
