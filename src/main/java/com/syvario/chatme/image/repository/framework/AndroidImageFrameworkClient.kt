/*
 * Answers image questions through Android and Glide: the MIME-based type of a URI, the pixel
 * dimensions of an image at a URL, and the decoded bitmap itself. The two URL methods wrap Glide's
 * callback target in suspendCancellableCoroutine, so the caller suspends until Glide reports
 * success or failure, and that outcome resumes the coroutine as Right or Left. The type lookup
 * does no suspending work despite being declared suspend.
 */
package com.syvario.chatme.image.repository.framework

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.webkit.MimeTypeMap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.syvario.chatme.image.model.Dimensions
import com.syvario.chatme.image.model.ImageMetadata
import com.syvario.chatme.image.model.ImageType
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toLeft
import com.syvario.core.functional.toRight
import java.util.Locale
import kotlinx.coroutines.suspendCancellableCoroutine

class AndroidImageFrameworkClient(val context: Context) : ImageFrameworkDataSource {

    /**
     * Loads the full bitmap through Glide only to read its width and height; the result pairs
     * those dimensions with the original URL rather than returning the pixels.
     */
    override suspend fun getImageSize(url: String): Either<Failure, ImageMetadata> {
        val target = suspendCancellableCoroutine<Either<Failure, ImageMetadata>> { continuation ->
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(object : CustomTarget<Bitmap>() {
                        // Left empty because this target keeps no reference to the bitmap or any
                        // placeholder that would need clearing.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // Resuming only while the continuation is active skips a callback that
                            // arrives after the caller was cancelled or after the coroutine
                            // already resumed.
                            if (continuation.isActive) {
                                continuation.resume(resource.let { ImageMetadata(url, Dimensions(resource.width, resource.height)) }
                                        .toRight()) {
                                    // Do nothing
                                }
                            }
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            if (continuation.isActive) {
                                // Any Glide load failure, whatever its cause, is reported as
                                // ElementNotFound. The empty lambda is the onCancellation handler,
                                // so nothing is released on cancellation.
                                continuation.resume(Failure.ElementNotFound("Image not found").toLeft()) {
                                    //Do nothing
                                }
                            }
                        }
                    })
        }
        return target
    }

    override suspend fun getImageType(uri: Uri): Either<Failure, ImageType> {
        // A MIME type reported by the resolver is authoritative; otherwise fall back to the file extension
        context.contentResolver.getType(uri)?.let {
            // Returns early even when the resolver's MIME type is not a known ImageType, yielding
            // WrongImageFormat rather than trying the extension; any resolver type that fromValue
            // rejects never reaches the extension check.
            return ImageType.fromValue(it)?.toRight() ?: WrongImageFormat.toLeft()
        }
        // Reached only when the resolver has no type for the URI; the extension is taken from the
        // URI's string form.
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        return ImageType.fromValue(
                MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(fileExtension.lowercase(Locale.ROOT))
                        ?: "")
                ?.toRight() ?: Failure.UnableToRead("Unable to read URI").toLeft()
    }

    /**
     * A single shared instance, returned only when the resolver reports a MIME type that ImageType
     * does not recognise.
     */
    object WrongImageFormat : Failure.GenericFailure("Wrong image format")

    /**
     * Same callback-to-coroutine bridge as getImageSize, but the decoded bitmap itself is returned
     * in Right, so the caller receives Glide's resource directly.
     */
    override suspend fun downloadImage(url: String): Either<Failure, Bitmap> {
        val target = suspendCancellableCoroutine<Either<Failure, Bitmap>> { continuation ->
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            if (continuation.isActive) {
                                continuation.resume(resource.toRight()) {
                                    // Do nothing
                                }
                            }
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            if (continuation.isActive) {
                                continuation.resume(Failure.ElementNotFound("Image not found").toLeft()) {
                                    //Do nothing
                                }
                            }
                        }
                    })
        }
        return target
    }
}
