/*
 * Arranges four ImageWithCaption children in a grid under a title, with a ButtonOrCaptionFooter at
 * the bottom. Each image property keeps its Data and forwards it to the matching child. Clicks on
 * the images and on the footer button go to nullable lambdas that are read only when a click
 * happens. The constructor inflates the layout first and then reads the styled attributes, because
 * attaching the listeners needs the inflated children.
 */
package com.syvario.components.images

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.syvario.components.R
import com.syvario.components.button.ButtonOrCaptionFooter
import com.syvario.utils.applyAndRecycle

class ImageWithCaptionGrid @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Zero is the value used when the placeholder attribute is not set, since zero is never a
     * valid Android resource id.
     */
    private var NO_PLACEHOLDER = 0

    /**
     * The title has no backing field: the getter reads the text back from the TextView on every
     * call.
     */
    var title: String
        get() = findViewById<TextView>(R.id.titleTextView).text.toString()
        set(value) {
            findViewById<TextView>(R.id.titleTextView).text = value
        }

    /**
     * The footer value is stored only on the footer view, and this property reads and writes it
     * there.
     */
    var footer: ButtonOrCaptionFooter.Footer
        get() = findViewById<ButtonOrCaptionFooter>(R.id.footerView).footer
        set(value) {
            findViewById<ButtonOrCaptionFooter>(R.id.footerView).footer = value
        }

    /**
     * Holds the resource id read from the styled attributes, or NO_PLACEHOLDER when the attribute
     * is absent.
     */
    private var placeholderImage = NO_PLACEHOLDER

    var imageTopLeft: ImageWithCaption.Data = ImageWithCaption.Data()
        set(value) {
            field = value
            findViewById<ImageWithCaption>(R.id.imageTopLeftView).data = value
        }
    var imageTopRight: ImageWithCaption.Data = ImageWithCaption.Data()
        set(value) {
            field = value
            findViewById<ImageWithCaption>(R.id.imageTopRightView).data = value
        }
    var imageBottomLeft: ImageWithCaption.Data = ImageWithCaption.Data()
        set(value) {
            field = value
            findViewById<ImageWithCaption>(R.id.imageBottomLeftView).data = value
        }
    var imageBottomRight: ImageWithCaption.Data = ImageWithCaption.Data()
        set(value) {
            field = value
            findViewById<ImageWithCaption>(R.id.imageBottomRightView).data = value
        }

    /**
     * Listeners invoke these fields at click time, so callbacks assigned after construction still
     * fire, and a null field makes the click do nothing.
     */
    var onImageTopLeftClick: (() -> Unit)? = null
    var onImageBottomLeftClick: (() -> Unit)? = null
    var onImageTopRightClick: (() -> Unit)? = null
    var onImageBottomRightClick: (() -> Unit)? = null
    var onButtonClick: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_imagewithcaption_grid, this, true)
        // This must run after inflation because the listener setup calls findViewById on the four
        // image views.
        obtainAttrs(context, attrs, defStyleAttr)

        findViewById<ButtonOrCaptionFooter>(R.id.footerView).onButtonClick = {
            onButtonClick?.invoke()
        }
    }

    /**
     * defStyleRes defaults to 0, which means no fallback style resource is used.
     */
    private fun obtainAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int = 0) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ImageWithCaptionGrid, defStyleAttr, defStyleRes).applyAndRecycle {
            placeholderImage = getResourceId(R.styleable.ImageWithCaptionGrid_imageGrid_imagePlaceholder, NO_PLACEHOLDER)
            addImagesClickListeners()
        }
    }

    private fun addImagesClickListeners() {
        findViewById<ImageWithCaption>(R.id.imageTopLeftView).setOnClickListener {
            onImageTopLeftClick?.invoke()
        }

        findViewById<ImageWithCaption>(R.id.imageTopRightView).setOnClickListener {
            onImageTopRightClick?.invoke()
        }

        findViewById<ImageWithCaption>(R.id.imageBottomLeftView).setOnClickListener {
            onImageBottomLeftClick?.invoke()
        }

        findViewById<ImageWithCaption>(R.id.imageBottomRightView).setOnClickListener {
            onImageBottomRightClick?.invoke()
        }
    }
}
