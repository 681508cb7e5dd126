/*
 * Builds a compound view that inflates a layout of three ImageRowX3 rows, a title TextView and a
 * ButtonOrCaptionFooter, then exposes them as properties. Each property reads or writes the child
 * found by id, except data, which also keeps the last value assigned. Clicks from the nine image
 * slots and from the footer button are forwarded to this view's nullable callbacks, which are read
 * at click time, so they can be set or replaced after construction.
 */
package com.syvario.components.images

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvario.components.R
import com.syvario.components.button.ButtonOrCaptionFooter

/**
 * Component composed of three rows of images, a title and a footer.
 */
class ImageMosaic @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(
    context,
    attributeSet,
    defStyleAttr, defStyleRes
) {

    enum class Row(val value: Int) {
        TOP(0),
        MID(1),
        BOTTOM(2)
    }

    /**
     * The numeric values run from RIGHT at 0 to LEFT at 2.
     */
    enum class Position(val value: Int) {
        RIGHT(0),
        CENTER(1),
        LEFT(2)
    }

    data class Data(
        val rowTop: ImageRowX3.RowData = ImageRowX3.RowData(),
        val rowCenter: ImageRowX3.RowData = ImageRowX3.RowData(),
        val rowBottom: ImageRowX3.RowData = ImageRowX3.RowData()
    )

    /**
     * The getter returns the stored value rather than reading it back from the rows, and the
     * default Data() is only pushed to the rows once a value is assigned.
     */
    var data: Data = Data()
        set(value) {
            field = value
            findViewById<ImageRowX3>(R.id.imageRowTop).data = value.rowTop
            findViewById<ImageRowX3>(R.id.imageRowCenter).data = value.rowCenter
            findViewById<ImageRowX3>(R.id.imageRowBottom).data = value.rowBottom
        }

    /**
     * The getter reads the TextView's current text, so it also reflects text set in the layout.
     */
    var title: String
        get() = findViewById<TextView>(R.id.titleTextView).text.toString()
        set(value) { findViewById<TextView>(R.id.titleTextView).text = value }

    var footer: ButtonOrCaptionFooter.Footer
        get() = findViewById<ButtonOrCaptionFooter>(R.id.footerView).footer
        set(value) { findViewById<ButtonOrCaptionFooter>(R.id.footerView).footer = value }

    /**
     * Click listeners
     *
     * 1st Row is top row
     * 2nd Row is center row
     * 3rd Row is bottom row
     */
    var onImageClick: ((row: Row, position: Position) -> Unit)? = null
    var onButtonClick: (() -> Unit)? = null

    init {
        // Inflating must come first: the findViewById lookups below and in initListeners need the
        // children to be attached to this view.
        LayoutInflater.from(context).inflate(R.layout.layout_imagemosaic, this, true)
        initListeners()
        // The lambda reads onButtonClick only when the footer button is clicked, so a listener
        // assigned later still takes effect.
        findViewById<ButtonOrCaptionFooter>(R.id.footerView).onButtonClick = { onButtonClick?.invoke() }
    }

    private fun initListeners() {
        // The center row reports as Row.MID.
        findViewById<ImageRowX3>(R.id.imageRowTop).onImageLeftClick = { handleImageClick(Row.TOP, Position.LEFT) }
        findViewById<ImageRowX3>(R.id.imageRowTop).onImageCenterClick = { handleImageClick(Row.TOP, Position.CENTER) }
        findViewById<ImageRowX3>(R.id.imageRowTop).onImageRightClick = { handleImageClick(Row.TOP, Position.RIGHT) }
        findViewById<ImageRowX3>(R.id.imageRowCenter).onImageLeftClick = { handleImageClick(Row.MID, Position.LEFT) }
        findViewById<ImageRowX3>(R.id.imageRowCenter).onImageCenterClick = { handleImageClick(Row.MID, Position.CENTER) }
        findViewById<ImageRowX3>(R.id.imageRowCenter).onImageRightClick = { handleImageClick(Row.MID, Position.RIGHT) }
        findViewById<ImageRowX3>(R.id.imageRowBottom).onImageLeftClick = { handleImageClick(Row.BOTTOM, Position.LEFT) }
        findViewById<ImageRowX3>(R.id.imageRowBottom).onImageCenterClick = { handleImageClick(Row.BOTTOM, Position.CENTER) }
        findViewById<ImageRowX3>(R.id.imageRowBottom).onImageRightClick = { handleImageClick(Row.BOTTOM, Position.RIGHT) }
    }

    private fun handleImageClick(row: Row, position: Position) {
        // Clicks are dropped while onImageClick is null.
        onImageClick?.invoke(row, position)
    }
}
