/*
 * Reads an image's EXIF orientation through a read-only descriptor and returns it in an Either,
 * with read failures on the Left.
 */
package com.syvario.chatme.image.utils

import android.app.Activity
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.syvario.chatme.image.model.Orientation
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toLeft
import com.syvario.core.functional.toRight
import java.io.FileNotFoundException

fun Activity.getOrientation(uri: Uri): Either<Failure, Orientation> = try {
    (contentResolver?.openFileDescriptor(uri, "r")?.use {
        when (ExifInterface(it.fileDescriptor).getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )) {
            // Only the three pure rotations are mapped, so flipped or transposed values and a
            // missing tag give normal.
            ExifInterface.ORIENTATION_ROTATE_180 -> Orientation.ORIENTATION_ROTATE_180
            ExifInterface.ORIENTATION_ROTATE_270 -> Orientation.ORIENTATION_ROTATE_270
            ExifInterface.ORIENTATION_ROTATE_90 -> Orientation.ORIENTATION_ROTATE_90
            else -> Orientation.ORIENTATION_NORMAL
        }
    } ?: Orientation.ORIENTATION_NORMAL).toRight()
} catch (e: FileNotFoundException) {
    // A missing file becomes UnableToRead, and any other exception becomes Unknown.
    Failure.UnableToRead("Unable to read the orientation", e).toLeft()
} catch (e: Exception) {
    Failure.Unknown("Unknown error while getting the orientation", e).toLeft()
}
