/*
 * Opens an image for reading, from the given Uri or else the capture Uri for this request code,
 * and hands the callback the Uri, the open descriptor and the orientation from getOrientation.
 */
package com.syvario.chatme.image.utils

import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.fragment.app.Fragment
import com.syvario.androidbase.extension.getImageCaptureUri
import com.syvario.chatme.image.model.Orientation
import com.syvario.core.functional.Either

fun Fragment.loadImage(
    uri: Uri?,
    request: Int,
    descriptorOpened: (Uri, ParcelFileDescriptor, Orientation) -> Unit,
    onUnexpectedError: (() -> Unit)? = null
) {
    // Nothing is called back if the activity is detached or no Uri is found.
    activity?.let { activity ->
        val aUri = uri ?: activity.getImageCaptureUri(request)

        aUri?.let {
            // A failed orientation read is not reported and becomes normal orientation.
            val orientation = when (val result = activity.getOrientation(it)) {
                is Either.Right -> result.b
                is Either.Left -> Orientation.ORIENTATION_NORMAL
            }
            try {
                // The descriptor stays open for descriptorOpened to close. A null descriptor ends
                // silently, and exceptions from opening or from the callback reach
                // onUnexpectedError.
                activity.contentResolver?.openFileDescriptor(aUri, "r")?.also {
                    descriptorOpened(aUri, it, orientation)
                }
            } catch (e: Exception) {
                onUnexpectedError?.invoke()
            }
        }
    }
}
