/*
 * Composite card view that inflates one layout and exposes its parts as properties: an image with
 * caption, a title, a button-or-caption footer, a discount summary compound and a highlight
 * overlay. Title, footer and discount summary have no backing field and read or write the child
 * views directly, while data is stored and pushed into the image and caption. Click callbacks are
 * nullable lambdas looked up only when a click happens, so they can be set or swapped after
 * construction.
 */
package com.syvario.components.images

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.syvario.components.R
import com.syvario.components.button.ButtonOrCaptionFooter
import com.syvario.components.form.textcompound.InvertedTextCompound
import com.syvario.components.form.textcompound.TextCompound
import com.syvario.utils.applyAndRecycle
import com.syvario.utils.gone
import com.syvario.utils.setImageUrlCropWidth
import com.syvario.utils.visible

class ImageWithDiscount : FrameLayout {

    private var NO_PLACEHOLDER = 0

    var onImageClick: (() -> Unit)? = null

    var onButtonClick: (() -> Unit)? = null

    /**
     * The setter runs only on assignment, so the default Data() is never pushed to the views;
     * image and caption keep their layout defaults until a caller sets data.
     */
    var data: ImageWithCaption.Data = ImageWithCaption.Data()
        set(value) {
            field = value
            findViewById<ImageView>(R.id.image).setImageUrlCropWidth(
                    value.imageUrl,
                    value.placeHolder,
                    value.placeHolder)
            findViewById<TextView>(R.id.captionTextView).text = value.caption
        }

    var title: String
        get() = findViewById<TextView>(R.id.titleTextView).text.toString()
        set(value) {
            findViewById<TextView>(R.id.titleTextView).text = value
        }

    var footer: ButtonOrCaptionFooter.Footer
        get() = findViewById<ButtonOrCaptionFooter>(R.id.footerView).footer
        set(value) {
            findViewById<ButtonOrCaptionFooter>(R.id.footerView).footer = value
        }

    var discountSummary: TextCompound.TextCompoundData
        get() = findViewById<InvertedTextCompound>(R.id.discount).data
        set(value) {
            findViewById<InvertedTextCompound>(R.id.discount).data = value
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr){
        // Inflation must come first because obtainAttrs and the footer wiring look up children of
        // the inflated layout.
        inflate(context)
        obtainAttrs(context, attrs, defStyleAttr)
        // The lambda reads onButtonClick when the footer button is clicked, so a callback assigned
        // after construction is still invoked.
        findViewById<ButtonOrCaptionFooter>(R.id.footerView).onButtonClick = {
            onButtonClick?.invoke()
        }
    }

    private var placeholderImage = NO_PLACEHOLDER

    fun showHighlight() {
        with(findViewById<ImageView>(R.id.highlight)) { visible() }
    }

    fun hideHighlight() {
        with(findViewById<ImageView>(R.id.highlight)) { gone() }
    }

    private fun inflate(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.layout_imagewithdiscount, this, true)
    }

    private fun obtainAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int = 0) {
        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ImageWithDiscount,
                defStyleAttr,
                defStyleRes
        )
        typedArray.applyAndRecycle {
            // Falls back to NO_PLACEHOLDER (0) when the attribute is absent; 0 is never a valid
            // Android resource id.
            placeholderImage = getResourceId(R.styleable.ImageWithDiscount_imageBody_imagePlaceholder, NO_PLACEHOLDER)
            configureUI()
            addImageClickListeners()
        }
    }

    // Offsets the discount title from the preceding part of the compound
    private fun configureUI() {
        // A fresh LinearLayout.LayoutParams replaces the title's existing params, so only
        // wrap_content sizing and this left margin remain. getDimension returns pixels as a float
        // and toInt truncates, e.g. 8.75 px gives an 8 px margin.
        titleCompoundView.apply {
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                setMargins(resources.getDimension(R.dimen.size_1).toInt(), 0, 0, 0)
            }
            layoutParams = lp
        }
    }

    /**
     * First resolved inside configureUI during construction, after inflation, and searches only
     * within the discount compound's subtree.
     */
    private val titleCompoundView by lazy { findViewById<InvertedTextCompound>(R.id.discount).findViewById<TextView>(R.id.secondComponentTitle) }

    private fun addImageClickListeners() {
        // The whole container is the click target, not just the image.
        findViewById<ConstraintLayout>(R.id.container).setOnClickListener {
            onImageClick?.invoke()
        }
    }

}
