/*
 * Shows a horizontal row of dots on a toolbar, one DotView for each Data entry. The views go into
 * the container of an inflated binding. Setting data, spaceBetweenItems or itemSize clears that
 * container and rebuilds every dot, so the row always matches the latest values. The constructor
 * reads size and spacing from styled attributes through those same setters.
 */
package com.syvario.components.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.appcompat.widget.Toolbar
import com.syvario.components.R
import com.syvario.components.databinding.DotToolbarBinding
import com.syvario.components.shapeview.DotView
import com.syvario.utils.applyAndRecycle
import com.syvario.utils.dpToPixel

class DotToolbar : Toolbar {

    companion object {
        /**
         * Pixel defaults, computed once when the companion object is initialized.
         */
        val DEFAULT_SPACE_BETWEEN_ITEMS = 8.dpToPixel()
        val DEFAULT_ITEM_SIZE = 8.dpToPixel()
    }

    /**
     * Describes one dot; a null color leaves DotView's own color for that type unchanged.
     */
    data class Data(
        val type: DotView.DotType,
        @ColorInt
        val color: Int? = null
    )

    private val binding = DotToolbarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Views from the latest rebuild; the whole list is replaced each time, never edited in place.
     */
    private var dots = listOf<DotView>()

    var data = listOf<Data>()
        set(value) {
            field = value
            /**
             * The row is rebuilt on every assignment, even when the new list equals the old one.
             */
            refreshView(value)
        }

    @Dimension
    var spaceBetweenItems = DEFAULT_SPACE_BETWEEN_ITEMS
        set(value) {
            field = value
            refreshView(data)
        }

    @Dimension
    var itemSize = DEFAULT_ITEM_SIZE
        set(value) {
            field = value
            refreshView(data)
        }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Both assignments go through their setters, so each rebuilds the row; at this point data
        // is still the empty list, so nothing is added.
        context.theme
            .obtainStyledAttributes(attrs, R.styleable.DotToolbar, defStyleAttr, defStyleRes)
            .applyAndRecycle {
                itemSize =
                    getDimensionPixelOffset(R.styleable.DotToolbar_dotToolbar_item_size, DEFAULT_ITEM_SIZE)
                spaceBetweenItems = getDimensionPixelOffset(
                    R.styleable.DotToolbar_dotToolbar_space,
                    DEFAULT_SPACE_BETWEEN_ITEMS
                )
            }
    }

    private fun refreshView(data: List<Data>) {
        binding.container.removeAllViews()
        addChildItems(data)
    }

    private fun addChildItems(data: List<Data>) {
        dots = data.mapIndexed { index, dot ->
            val marginPx = if (index == 0) 0 else spaceBetweenItems
            val dotView = createDot(dot, marginPx)
            binding.container.addView(dotView)
            dotView
        }
    }

    private fun createDot(data: Data, marginLeft: Int): DotView =
        DotView(context).apply {
            type = data.type
            // A color is applied only to the property that matches the dot's own type; other type
            // colors keep DotView's values.
            data.color?.run {
                when (type) {
                    DotView.DotType.Selected -> colorSelectedType = this
                    DotView.DotType.Completed -> colorCompleteType = this
                    DotView.DotType.Idle -> colorIdleType = this
                }
            }
            // Each dot is a square, itemSize by itemSize.
            val lp = LinearLayout.LayoutParams(
                itemSize,
                itemSize
            )
            lp.setMargins(marginLeft, 0, 0, 0)
            layoutParams = lp
        }
}
