/*
 * Glide helpers for ImageView. Every URL load goes through loadBitmap, which always decodes as a
 * bitmap, applies the optional placeholder and error drawables, lets each caller add its own
 * transform, and wires the optional callbacks into a RequestListener. The listener returns false
 * in both cases, so Glide still sets the result or the error drawable itself. The resource and
 * bitmap helpers call Glide directly instead.
 */
package com.syvario.utils

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads [url] into the image with Glide. The callbacks report a failed load, the loaded bitmap and
 * the success; Glide then shows the bitmap (or [error]) itself.
 */
fun ImageView.setImageUrl(
    url: String,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
    onLoadFailed: ((GlideException) -> Unit?)? = null,
    onResourceReady: ((Bitmap) -> Unit?)? = null,
    onLoadSuccess: (() -> Unit?)? = null
) = loadBitmap(url, placeholder, error, onLoadFailed, onResourceReady, onLoadSuccess) { it }

/** [setImageUrl] that always goes through a bitmap, for callers that read the loaded pixels. */
fun ImageView.setImageUrlAsBitmap(
    url: String,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
    onLoadFailed: ((GlideException) -> Unit?)? = null,
    onResourceReady: ((Bitmap) -> Unit?)? = null,
    onLoadSuccess: (() -> Unit?)? = null
) = loadBitmap(url, placeholder, error, onLoadFailed, onResourceReady, onLoadSuccess) { it }

/** [setImageUrl] scaled to fill the view's width, keeping the aspect ratio. */
fun ImageView.setImageUrlFitWidth(
    url: String,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
    onLoadFailed: ((GlideException) -> Unit?)? = null,
    onResourceReady: ((Bitmap) -> Unit?)? = null,
    onLoadSuccess: (() -> Unit?)? = null
) {
    // The view's height then follows the bitmap's aspect ratio once its width is fixed.
    adjustViewBounds = true
    scaleType = ImageView.ScaleType.FIT_CENTER
    // fitCenter makes Glide downsample the bitmap to fit the target, matching the view's
    // FIT_CENTER.
    loadBitmap(url, placeholder, error, onLoadFailed, onResourceReady, onLoadSuccess) { it.fitCenter() }
}

/** [setImageUrl] cropped to the view's bounds. */
fun ImageView.setImageUrlCropWidth(
    url: String,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null
) = loadBitmap(url, placeholder, error, null, null, null) { it.centerCrop() }

/**
 * No callbacks here: a failure only shows the error drawable, if one is given.
 */
fun ImageView.setCircularImageUrl(url: String, @DrawableRes placeholder: Int? = null, @DrawableRes error: Int? = null) =
    loadBitmap(url, placeholder, error, null, null, null) { it.circleCrop() }

fun ImageView.setCircularImageResource(@DrawableRes resource: Int) {
    Glide.with(this).load(resource).circleCrop().into(this)
}

/** Shows [bitmap] with its corners rounded by [radius] dp. */
fun ImageView.setRoundedImageResource(bitmap: Bitmap, radius: Int) {
    // RoundedCorners requires a radius above zero, so 0 dp, or a density that rounds to 0, becomes
    // 1 px.
    Glide.with(this).load(bitmap).transform(RoundedCorners(radius.dpToPixel().coerceAtLeast(1))).into(this)
}

private fun ImageView.loadBitmap(
    url: String,
    placeholder: Int?,
    error: Int?,
    onLoadFailed: ((GlideException) -> Unit?)?,
    onResourceReady: ((Bitmap) -> Unit?)?,
    onLoadSuccess: (() -> Unit?)?,
    options: (RequestBuilder<Bitmap>) -> RequestBuilder<Bitmap>
) {
    // Each builder call returns a new request, hence the var. Glide.with(this) ties the load to
    // the view, and into(this) cancels any earlier load into the same view.
    var request = Glide.with(this).asBitmap().load(url)
    placeholder?.let { request = request.placeholder(it) }
    error?.let { request = request.error(it) }
    options(request).listener(object : RequestListener<Bitmap> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
            // Glide may pass a null exception, so one naming the url is built instead and the
            // callback never receives null.
            onLoadFailed?.invoke(e ?: GlideException("Failed to load $url"))
            // false lets Glide go on to show the error drawable.
            return false
        }

        override fun onResourceReady(
            resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean
        ): Boolean {
            // onLoadSuccess runs after onResourceReady, even when the bitmap is null.
            resource?.let { onResourceReady?.invoke(it) }
            onLoadSuccess?.invoke()
            // false lets Glide set the bitmap on the view after these callbacks have run.
            return false
        }
    }).into(this)
}
