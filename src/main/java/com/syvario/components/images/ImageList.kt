/*
 * Shows a title, three image rows with discount summaries and a footer, all inflated from one
 * layout, and forwards taps on them to handlers the caller sets. Callers push content through
 * setData, which stores the Data and copies each RowData onto the matching top, middle or bottom
 * child view. The title and footer properties read and write their child views directly. The
 * layout is inflated before attributes are read, so the row and footer views already exist when
 * their click listeners are attached.
 */
package com.syvario.components.images

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvario.components.R
import com.syvario.components.button.ButtonOrCaptionFooter
import com.syvario.components.form.textcompound.TextCompound
import com.syvario.utils.applyAndRecycle

class ImageList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    data class RowData(val imageWithCaption: ImageWithCaption.Data = ImageWithCaption.Data(),
                       val discount: TextCompound.TextCompoundData = TextCompound.TextCompoundData(),
                       val isHighlighted: Boolean = false)

    data class Data(
        val rowTop: RowData = RowData(),
        val rowCenter: RowData = RowData(),
        val rowBottom: RowData = RowData()
    )

    /**
     * Each row carries an index (TOP is 0, MID is 1, BOTTOM is 2); MID pairs with the rowCenter
     * field of Data and the imageMid view.
     */
    enum class Row(val value: Int) {
        TOP(0),
        MID(1),
        BOTTOM(2)
    }

    //Properties
    private var NO_PLACEHOLDER = 0
    private var placeholderImage: Int = NO_PLACEHOLDER

    //To hold the current data
    private var data  = Data()

    //Event handlers
    var onButtonClick: (() -> Unit)? = null
    /**
     * Receives the Row of the tapped image. Both handlers are read only when a tap happens, so
     * they may be assigned at any time after construction, and null ignores the tap.
     */
    var onImageClick: ((row: Row) -> Unit)? = null

    // Initialization block
    init {
        // Passing true for attachToRoot makes this view the parent of the inflated children, so
        // findViewById on this finds the rows, title and footer.
        LayoutInflater.from(context).inflate(R.layout.layout_image_list, this, true)
        obtainAttrs(context, attrs, defStyleAttr)

        // setup button/caption click handler
        findViewById<ButtonOrCaptionFooter>(R.id.footerView).onButtonClick = { onButtonClick?.invoke() }
    }

    //External properties
    var title: String
        get() = findViewById<TextView>(R.id.titleTextView).text.toString()
        set(value) {
            findViewById<TextView>(R.id.titleTextView).text = value
        }

    /**
     * Returns the last value given to setData, or an all-default Data if setData has not been
     * called.
     */
    fun getData() : Data
    {
        return data
    }

    fun setData(value: Data) {
        data = value

        findViewById<ImageWithDiscountLandscape>(R.id.imageTop).data = data.rowTop.imageWithCaption
        findViewById<ImageWithDiscountLandscape>(R.id.imageTop).discountSummary = data.rowTop.discount
        // showHighlight is called only when the flag is true; a row whose flag is false makes no
        // highlight call here.
        if (data.rowTop.isHighlighted) {
            findViewById<ImageWithDiscountLandscape>(R.id.imageTop).showHighlight()
        }

        findViewById<ImageWithDiscountLandscape>(R.id.imageMid).data = data.rowCenter.imageWithCaption
        findViewById<ImageWithDiscountLandscape>(R.id.imageMid).discountSummary = data.rowCenter.discount
        if (data.rowCenter.isHighlighted) {
            findViewById<ImageWithDiscountLandscape>(R.id.imageMid).showHighlight()
        }

        findViewById<ImageWithDiscountLandscape>(R.id.imageBottom).data = data.rowBottom.imageWithCaption
        findViewById<ImageWithDiscountLandscape>(R.id.imageBottom).discountSummary = data.rowBottom.discount
        if (data.rowBottom.isHighlighted) {
            findViewById<ImageWithDiscountLandscape>(R.id.imageBottom).showHighlight()
        }
    }

    var footer: ButtonOrCaptionFooter.Footer
        get() = findViewById<ButtonOrCaptionFooter>(R.id.footerView).footer
        set(value) {
            findViewById<ButtonOrCaptionFooter>(R.id.footerView).footer = value
        }

    // Helpers
    private fun obtainAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int = 0) {
        context.theme
            .obtainStyledAttributes(attrs, R.styleable.ImageWithDiscount, defStyleAttr, defStyleRes)
            .applyAndRecycle {
                // Falls back to NO_PLACEHOLDER (0) when the attribute is absent; the value comes
                // from the ImageWithDiscount styleable.
                this@ImageList.placeholderImage = getResourceId(R.styleable.ImageWithDiscount_imageBody_imagePlaceholder, NO_PLACEHOLDER)

                //Specify each of the image (row) click listeners
                addImageClickListeners()
            }
    }

    private fun addImageClickListeners() {
        // Each listener captures a fixed Row constant, so the handler learns which of the three
        // images was tapped.
        findViewById<ImageWithDiscountLandscape>(R.id.imageTop).setOnClickListener { onImageClick?.invoke(Row.TOP) }
        findViewById<ImageWithDiscountLandscape>(R.id.imageMid).setOnClickListener { onImageClick?.invoke(Row.MID) }
        findViewById<ImageWithDiscountLandscape>(R.id.imageBottom).setOnClickListener { onImageClick?.invoke(Row.BOTTOM) }
    }
}
