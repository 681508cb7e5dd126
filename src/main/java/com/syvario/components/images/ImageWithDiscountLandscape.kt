/*
 * Shows an image with caption, a discount summary compound and a highlight overlay from its own
 * landscape layout, with no title or footer. data is stored and pushed into the image and caption,
 * while discountSummary reads and writes the compound directly. Construction inflates the layout,
 * then reads the placeholder attribute, restyles the compound's title and installs the click
 * handler.
 */
package com.syvario.components.images

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.syvario.components.R
import com.syvario.components.form.textcompound.InvertedTextCompound
import com.syvario.components.form.textcompound.TextCompound
import com.syvario.utils.applyAndRecycle
import com.syvario.utils.gone
import com.syvario.utils.setImageUrlCropWidth
import com.syvario.utils.visible

class ImageWithDiscountLandscape : FrameLayout {

    private var NO_PLACEHOLDER = 0

    var onImageClick: (() -> Unit)? = null

    var data: ImageWithCaption.Data = ImageWithCaption.Data()
        set(value) {
            // Runs only on assignment, so the initial Data() never reaches the views; they show
            // layout defaults until data is set.
            field = value
            findViewById<ImageView>(R.id.image).setImageUrlCropWidth(
                value.imageUrl,
                value.placeHolder,
                value.placeHolder
            )
            findViewById<TextView>(R.id.captionTextView).text = value.caption
        }

    var discountSummary: TextCompound.TextCompoundData
        get() = findViewById<InvertedTextCompound>(R.id.discount).data
        set(value) {
            findViewById<InvertedTextCompound>(R.id.discount).data = value
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Must precede obtainAttrs, whose steps look up children of this layout.
        inflate(context)
        obtainAttrs(context, attrs, defStyleAttr)
    }

    private var placeholderImage = NO_PLACEHOLDER

    fun showHighlight() {
        with(findViewById<ImageView>(R.id.highlight)) { visible() }
    }

    fun hideHighlight() {
        with(findViewById<ImageView>(R.id.highlight)) { gone() }
    }

    private fun inflate(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.imagediscountlandscape, this, true)
    }

    private fun obtainAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int = 0) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ImageWithDiscountLandscape,
            defStyleAttr,
            defStyleRes
        )
        typedArray.applyAndRecycle {
            placeholderImage = getResourceId(
                R.styleable.ImageWithDiscountLandscape_imageDiscountLandscape_imagePlaceholder,
                NO_PLACEHOLDER
            )
            configureUI()
            addImageClickListeners()
        }
    }

    // Offsets the discount title from the preceding part of the compound
    private fun configureUI() {
        titleCompoundView.apply {
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // getDimension gives float pixels and toInt truncates, e.g. 12.6 px becomes a 12
                // px left margin.
                setMargins(resources.getDimension(R.dimen.size_1).toInt(), 0, 0, 0)
            }
            layoutParams = lp
        }
    }

    /**
     * Resolved on first use in configureUI, after inflation; searches only inside the discount
     * compound.
     */
    private val titleCompoundView by lazy {
        findViewById<InvertedTextCompound>(R.id.discount)
            .findViewById<TextView>(R.id.secondComponentTitle)
    }

    private fun addImageClickListeners() {
        // This runs in the constructor, before the view has a parent, so rootView resolves to this
        // component itself and the whole component becomes the click target.
        findViewById<ImageView>(R.id.image).rootView.setOnClickListener {
            onImageClick?.invoke()
        }
    }

}
