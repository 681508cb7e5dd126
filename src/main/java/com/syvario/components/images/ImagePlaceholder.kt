/*
 * A ConstraintLayout that inflates its own layout, holding a main image and an end icon, and
 * redraws both whenever `state` is assigned. In init, theme attributes supply an icon for each
 * state, a placeholder drawable and an optional icon size. A width or height that differs from
 * WRAP_CONTENT is copied into the observable `iconDimens`, which resizes the end icon. The `state`
 * setter stores the value and then hands it to configureLayout, which calls one draw method per
 * state. onClick passes the state current at click time to a callback.
 */
package com.syvario.components.images

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.syvario.components.R
import com.syvario.utils.setImageUrl
import kotlin.properties.Delegates

class ImagePlaceholder @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Zero is the fallback resource id that the empty state passes to setImageResource when no
     * placeholder attribute is set.
     */
    private var NO_PLACEHOLDER = 0
    /**
     * -1 marks a state without an icon, so drawIcon leaves the end icon as it was.
     */
    private val NO_ICON = -1
    private val DEFAULT_SIZE = LayoutParams.WRAP_CONTENT

    sealed class ImageStateView {
        object Empty : ImageStateView()
        object Loading : ImageStateView()
        data class WithImage(val imageURL: String) : ImageStateView()
    }

    data class IconSize(
        val width: Int, val height: Int
    )

    /**
     * Every assignment runs resizeIcon, even one with an equal value, but the initial WRAP_CONTENT
     * pair does not.
     */
    private var iconDimens: IconSize by Delegates.observable(
        IconSize(
            DEFAULT_SIZE, DEFAULT_SIZE
        )
    ) { _, _, newDimens ->
        resizeIcon(newDimens)
    }

    var state: ImageStateView = ImageStateView.Empty
        set(value) {
            // The field is stored before drawing, so onClick reports the state that is on screen.
            field = value
            configureLayout(state = value)
        }

    private var emptyIcon = NO_ICON
    private var loadingIcon = NO_ICON
    private var withImageIcon = NO_ICON
    private var placeholderImage = NO_PLACEHOLDER
    private var iconWidthPx = DEFAULT_SIZE
        set(value) {
            field = value
            // A value equal to WRAP_CONTENT is not copied. For example, an iconWidth of 24px with
            // no iconHeight gives IconSize(24, WRAP_CONTENT).
            if (value != DEFAULT_SIZE) {
                iconDimens = iconDimens.copy(width = value)
            }
        }
    private var iconHeightPx = DEFAULT_SIZE
        set(value) {
            field = value
            if (value != DEFAULT_SIZE) {
                iconDimens = iconDimens.copy(height = value)
            }
        }

    init {
        // Inflation must come first, because the icon size setters below already call findViewById
        // through resizeIcon.
        LayoutInflater.from(context).inflate(R.layout.imageplaceholder, this, true)
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.ImagePlaceholder, defStyleAttr, defStyleRes
        ).apply {
            emptyIcon = getResourceId(
                R.styleable.ImagePlaceholder_imagePlaceholder_emptyIcon, NO_ICON
            )
            loadingIcon = getResourceId(
                R.styleable.ImagePlaceholder_imagePlaceholder_loadingIcon, NO_ICON
            )
            withImageIcon = getResourceId(
                R.styleable.ImagePlaceholder_imagePlaceholder_withImageIcon, NO_ICON
            )
            placeholderImage = getResourceId(
                R.styleable.ImagePlaceholder_imagePlaceholder_placeholder, NO_PLACEHOLDER
            )
            iconWidthPx = getDimensionPixelSize(
                R.styleable.ImagePlaceholder_imagePlaceholder_iconWidth, DEFAULT_SIZE
            )
            iconHeightPx = getDimensionPixelSize(
                R.styleable.ImagePlaceholder_imagePlaceholder_iconHeight, DEFAULT_SIZE
            )
            recycle()
        }
        // Assigning through the setter draws the empty state with the attributes just read.
        state = ImageStateView.Empty
        configureLayout(state)
    }

    private fun configureLayout(state: ImageStateView) = when (state) {
        is ImageStateView.Empty -> drawEmptyState()
        is ImageStateView.Loading -> drawLoadingState()
        is ImageStateView.WithImage -> drawWithImageState(imageURL = state.imageURL)
    }

    private fun drawEmptyState() {
        drawIcon(emptyIcon)
        findViewById<ImageView>(R.id.image).apply {
            this.setImageResource(placeholderImage)
            this.background = ContextCompat.getDrawable(
                this@ImagePlaceholder.context, R.drawable.background_image_placeholder_empty
            )
            // The image is clipped to the outline of the rounded background drawable.
            this.clipToOutline = true
        }
    }

    private fun drawLoadingState() {
        // Only the icon changes here, so the image keeps whatever the previous state drew.
        drawIcon(loadingIcon)
    }

    private fun drawWithImageState(imageURL: String) {
        drawIcon(withImageIcon)
        findViewById<ImageView>(R.id.image).apply {
            this.setBackgroundResource(R.drawable.background_image_placeholder)
            this.clipToOutline = true
            this.setImageUrl(imageURL)
        }
    }

    internal fun resizeIcon(iconSize: IconSize) {
        findViewById<ImageView>(R.id.endIcon).apply {
            // Both dimensions are written, so a WRAP_CONTENT in either one makes the icon wrap its
            // content in that direction.
            layoutParams.width = iconSize.width
            layoutParams.height = iconSize.height
        }
    }

    private fun drawIcon(iconResource: Int) {
        if (iconResource != NO_ICON) {
            findViewById<ImageView>(R.id.endIcon).setImageResource(iconResource)
        }
    }

    fun onClick(callback: (ImageStateView) -> Unit) = setOnClickListener {
        callback(this@ImagePlaceholder.state)
    }
}
