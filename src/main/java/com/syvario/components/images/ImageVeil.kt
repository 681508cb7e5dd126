/*
 * Wraps one image view inflated from a layout and loads it from a Data value through setImageUrl.
 * The load gets the URL, the placeholder and error drawables, and the Glide load callbacks. A tap
 * anywhere on the layout calls onImageClick if one is set.
 */
package com.syvario.components.images

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.engine.GlideException
import com.syvario.components.R
import com.syvario.utils.setImageUrl

class ImageVeil @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_imageveil, this, true)
        // The listener sits on the whole container and reads onImageClick at tap time, so a
        // callback set after construction is used.
        setOnClickListener { onImageClick?.invoke() }
    }

    /**
     * Kotlin runs initializers in declaration order, so this lookup runs after the init block has
     * inflated the layout; placed above init, it would find no view and fail on the non-null type.
     */
    val image: ImageView = findViewById(R.id.imageWithoutVeil)

    data class Data(
            val imageUrl: String = "",
            @DrawableRes val placeHolder: Int? = null,
            @DrawableRes val error: Int? = null,
            val onLoadFailed: ((e: GlideException) -> Unit)? = null,
            val onResourceReady: ((resource: Bitmap) -> Unit)? = null,
            val onLoadSuccess: (() -> Unit)? = null
    )

    var onImageClick: (() -> Unit)? = null

    var data: Data = Data()
        set(value) {
            // Each callback in Data goes to setImageUrl unchanged, and a null entry is passed as
            // null.
            image.setImageUrl(url = value.imageUrl,
                    placeholder = value.placeHolder,
                    error = value.error,
                    onLoadFailed = value.onLoadFailed,
                    onLoadSuccess = value.onLoadSuccess,
                    onResourceReady = value.onResourceReady
            )

            // The field is stored only after the load has been started with the new values.
            field = value
        }
}
