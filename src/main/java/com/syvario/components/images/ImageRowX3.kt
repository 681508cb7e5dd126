/*
 * Shows three images side by side in a ConstraintLayout inflated from a layout resource, with each
 * image clipped to its view outline. Construction reads the styled attributes once and attaches a
 * click listener to each image. Each listener forwards taps to the matching nullable callback.
 * Assigning data loads each slot's URL and placeholder through setImageUrl.
 */
package com.syvario.components.images

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvario.components.R
import com.syvario.utils.applyAndRecycle
import com.syvario.utils.setImageUrl

class ImageRowX3 @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var NO_PLACEHOLDER = 0

    private var placeholderImage: Int = NO_PLACEHOLDER

    init {
        // Attaches the inflated children to this view, so the findViewById calls below and in the
        // later methods can find the three image views; those calls must come after this one.
        LayoutInflater.from(context).inflate(R.layout.imagerow3, this, true)
        // With clipToOutline on, each image draws only inside its view's outline instead of past
        // it.
        findViewById<ImageView>(R.id.imageLeftView).clipToOutline = true
        findViewById<ImageView>(R.id.imageCenterView).clipToOutline = true
        findViewById<ImageView>(R.id.imageRightView).clipToOutline = true
        // Only defStyleAttr is passed on, so obtainAttrs uses its own default of 0 for defStyleRes
        // rather than the constructor's value.
        obtainAttrs(context, attrs, defStyleAttr)
    }

    private fun obtainAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int = 0) {
        context.theme.obtainStyledAttributes(
                attrs, R.styleable.ImageRowX3, defStyleAttr, defStyleRes).applyAndRecycle {
            placeholderImage = getResourceId(R.styleable.ImageRowX3_imageRowX3_imagePlaceholder, NO_PLACEHOLDER)
            // Runs inside the attribute block, so the listeners are attached once per
            // construction.
            addImagesClickListeners()
        }
    }

    /**
     * Each listener reads its callback property at tap time, so a callback assigned after
     * construction takes effect, and a null callback makes the tap do nothing.
     */
    private fun addImagesClickListeners() {
        findViewById<ImageView>(R.id.imageLeftView).setOnClickListener {
            onImageLeftClick?.invoke()
        }
        findViewById<ImageView>(R.id.imageCenterView).setOnClickListener {
            onImageCenterClick?.invoke()
        }
        findViewById<ImageView>(R.id.imageRightView).setOnClickListener {
            onImageRightClick?.invoke()
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so these run after the init block has
     * attached the listeners, and each callback starts as null.
     */
    var onImageLeftClick: (() -> Unit)? = null
    var onImageCenterClick: (() -> Unit)? = null
    var onImageRightClick: (() -> Unit)? = null

    data class Data(
            val imageUrl: String = "",
            @DrawableRes val placeHolder: Int? = null)

    data class RowData(
            val imageLeft: Data = Data(),
            val imageCenter: Data = Data(),
            val imageRight: Data = Data())

    var data: RowData = RowData()
        set(value) {
            /**
             * Stores the row before loading the three slots. The same placeHolder id is passed for
             * both drawable arguments of each slot, so a null placeHolder passes null twice.
             */
            field = value
            findViewById<ImageView>(R.id.imageLeftView).setImageUrl(value.imageLeft.imageUrl,
                    value.imageLeft.placeHolder,
                    value.imageLeft.placeHolder)
            findViewById<ImageView>(R.id.imageCenterView).setImageUrl(value.imageCenter.imageUrl,
                    value.imageCenter.placeHolder,
                    value.imageCenter.placeHolder)
            findViewById<ImageView>(R.id.imageRightView).setImageUrl(value.imageRight.imageUrl,
                    value.imageRight.placeHolder,
                    value.imageRight.placeHolder)
        }
}
