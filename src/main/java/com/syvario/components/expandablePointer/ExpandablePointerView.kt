/*
 * A ConstraintLayout view that shows a small icon and, when expanded, a rounded crop of a loaded
 * bitmap centred on a point. Assigning data reapplies the icon, sizes the expanded image to the
 * point's width and height, and crops the bitmap. Tapping the small icon notifies onPointerClick
 * and then swaps between expand and collapse. Those two calls switch the visibility of the icon,
 * the expanded image and the overlay, and change elevation. Expanded state is stored in Data, so
 * isExpanded and the toggle both read it from there.
 */
package com.syvario.components.expandablePointer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.FloatRange
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvario.components.R
import com.syvario.components.databinding.LayoutExpandablePointerBinding
import com.syvario.utils.applyAndRecycle
import com.syvario.utils.setHeight
import com.syvario.utils.setRoundedImageResource
import com.syvario.utils.setWidth

class ExpandablePointerView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    // Assigning a new Data updates the icon, the expanded size and the cropped image, but leaves
    // visibility alone, which stays as the last expand or collapse set it.
    var data: Data = Data()
        set(value) {
            field = value
            setupIcons()
            resizeExpandedIcon()
            drawMask()
        }

    private val binding: LayoutExpandablePointerBinding

    /**
     * When false, clicking the pointer doesn't toggle its expanded state
     */
    var canBeModified = true

    var onPointerClick: ((ExpandablePointerView) -> Unit)? = null

    // While true, taps are ignored entirely, including the callback, not just the toggle.
    var clickLocked = false

    init {
        binding = LayoutExpandablePointerBinding.inflate(LayoutInflater.from(context), this, true)
        // The collapsed elevation (2) is higher than the expanded one (1).
        elevation = COLLAPSED_STATE_ELEVATION
        // Attributes are read before setupIcons so an icon set in XML is the one shown. No crop is
        // drawn here because the default Data carries no bitmap.
        obtainAttrs(context, attrs, defStyleAttr, defStyleRes)
        setupIcons()
        resizeExpandedIcon()
        setListeners()
    }

    fun expand() {
        elevation = EXPANDED_STATE_ELEVATION

        data.isExpanded = true

        with(binding) {
            icon.visibility = View.INVISIBLE
            expandedIcon.visibility = View.VISIBLE
            overlayCustom.visibility = View.VISIBLE
        }
    }

    fun collapse() {
        elevation = COLLAPSED_STATE_ELEVATION

        data.isExpanded = false

        with(binding) {
            icon.visibility = View.VISIBLE
            expandedIcon.visibility = View.INVISIBLE
            overlayCustom.visibility = View.INVISIBLE
        }
    }

    val isExpanded: Boolean
        get() = data.isExpanded

    val isCollapsed: Boolean
        get() = !isExpanded

    fun point(): Point = data.point

    fun id(): String = point().id

    private fun obtainAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int = 0) {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ExpandablePointer,
            defStyleAttr,
            defStyleRes
        ).applyAndRecycle {
            data.icon = this.getResourceId(
                R.styleable.ExpandablePointer_expandablePointer_icon,
                defaultIcon
            )
        }
    }

    private fun setupIcons() {
        binding.icon.setImageResource(data.icon)
    }

    private fun setListeners() {
        binding.icon.setOnClickListener {
            if (clickLocked) return@setOnClickListener

            // The callback runs before the toggle, so it still sees the state from before the tap.
            onPointerClick?.invoke(this)

            if (canBeModified) changeExpandedState()
        }
    }

    private fun changeExpandedState() {
        if (data.isExpanded) collapse() else expand()
    }

    private fun resizeExpandedIcon() {
        with(binding.expandedIcon) {
            setHeight(data.point.height)
            setWidth(data.point.width)

            requestLayout()
        }
    }

    private fun drawMask() {
        // With no bitmap loaded, nothing is cropped and expandedIcon keeps its previous image.
        val maskedBitmap = data.resourceLoaded?.let { bitmap ->
            val cut = maskExpandable(data.point, bitmap)

            Bitmap.createBitmap(
                bitmap,
                cut.center.horizontalAxis.toInt(),
                cut.center.verticalAxis.toInt(),
                if ((cut.width + cut.center.horizontalAxis.toInt()) >= bitmap.width) {
                    cut.width - (cut.width + cut.center.horizontalAxis.toInt() - bitmap.width)
                } else {
                    cut.width
                },
                if ((cut.height + cut.center.verticalAxis.toInt()) >= bitmap.height) {
                    // The bottom edge is clamped the same way as the width.
                    cut.height - (cut.height + cut.center.verticalAxis.toInt() - bitmap.height)
                } else {
                    cut.height
                }
            )
        }

        maskedBitmap?.let {
            binding.expandedIcon.setRoundedImageResource(maskedBitmap, DEFAULT_ROUND_CORNER)
        }
    }

    /**
     * Turns the relative center of the point into the pixel offset of the cut's top-left corner, never below zero
     */
    private fun maskExpandable(maskExpandable: Point, bitmap: Bitmap): Point {
        // The relative centre times the bitmap size gives pixels, from which half the cut size is
        // subtracted. With a bitmap 200 wide, a centre of 0.5 and a width of 60, that gives 100 −
        // 30 = 70. A centre of 0.1 gives 20 − 30 = −10, which becomes 0.
        return Point(
            id = maskExpandable.id,
            width = maskExpandable.width,
            height = maskExpandable.height,
            center = Coordinates(
                horizontalAxis = (
                    (bitmap.width * maskExpandable.center.horizontalAxis) - (maskExpandable.width / 2f)
                    ).takeIf { it >= 0f } ?: 0f,
                verticalAxis = ((bitmap.height * maskExpandable.center.verticalAxis) - (maskExpandable.height / 2f))
                    .takeIf { it >= 0f } ?: 0f,
            )
        )
    }

    // isExpanded and icon are mutated in place by expand, collapse and obtainAttrs, which bypasses
    // the data setter and its redraw.
    data class Data(
        val point: Point = Point(),
        var isExpanded: Boolean = false,
        var icon: Int = defaultIcon,
        val resourceLoaded: Bitmap? = null
    )

    data class Point(
        val id: String = "",
        val width: Int = 0,
        val height: Int = 0,
        val center: Coordinates = Coordinates(0f, 0f)
    )

    // The axes are fractions of the bitmap's width and height. The range annotation is checked
    // only by lint, not at runtime.
    data class Coordinates(
        @FloatRange(from = MIN_AXIS, to = MAX_AXIS)
        val horizontalAxis: Float = 0f,
        @FloatRange(from = MIN_AXIS, to = MAX_AXIS)
        val verticalAxis: Float = 0f
    ) {
        companion object {
            private const val MIN_AXIS = 0.0
            private const val MAX_AXIS = 1.0
        }
    }

    // A BitmapDrawable returns its own bitmap. Any other drawable is drawn into a new ARGB_8888
    // bitmap sized from its bounds, or from its intrinsic size when the bounds are empty.
    // setBounds changes the drawable's bounds as a side effect.
    fun Drawable.toBitmap(): Bitmap {
        if (this is BitmapDrawable) {
            return this.bitmap
        }

        val width = if (this.bounds.isEmpty) this.intrinsicWidth else this.bounds.width()
        val height = if (this.bounds.isEmpty) this.intrinsicHeight else this.bounds.height()

        val bitmap = Bitmap.createBitmap(
            width.nonZero(),
            height.nonZero(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)

        return bitmap
    }

    // Intrinsic sizes can be −1 or 0, which Bitmap.createBitmap rejects, so they become 1.
    private fun Int.nonZero() = if (this <= 0) 1 else this

    companion object {
        private const val COLLAPSED_STATE_ELEVATION = 2f
        private const val EXPANDED_STATE_ELEVATION = 1f
        private const val DEFAULT_ROUND_CORNER = 8

        /**
         * Used both when the XML attribute is absent and as the default of Data.icon.
         */
        private val defaultIcon = R.drawable.ic_bound
    }
}
