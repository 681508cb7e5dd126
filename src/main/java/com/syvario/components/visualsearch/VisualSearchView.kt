/*
 * VisualSearchView shows a remote image under a coloured mask and lays expandable pointer views
 * over it at the positions given in data.bounds. Assigning a new Data clears the old pointers,
 * applies a placeholder size and the mask, then loads the image. When the bitmap arrives, the view
 * resizes to it and hands rendering to GuidedPointerController with itself as listener, so
 * reported pointers are collected in onPointAdded. The shared pointers list backs every expand and
 * collapse call, and clicks are routed through onBoundClick to listener.
 */
package com.syvario.components.visualsearch

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.syvario.components.R
import com.syvario.components.databinding.LayoutVisualSearchBinding
import com.syvario.components.expandablePointer.ExpandablePointerView
import com.syvario.utils.GuidedPointerController
import com.syvario.utils.PointListener
import com.syvario.utils.PointUtil
import com.syvario.utils.applyAndRecycle
import com.syvario.utils.isInRange
import com.syvario.utils.screenWidth
import com.syvario.utils.setHeight
import com.syvario.utils.setImageUrl
import com.syvario.utils.setWidth
import com.syvario.utils.visible

class VisualSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), PointUtil,
    PointListener<ExpandablePointerView> {

    companion object {
        /**
         * calculateMaxHeight multiplies this by screenWidth, e.g. 1080 gives a placeholder height
         * of 972.
         */
        const val HEIGHT_FACTOR_FROM_WIDTH = 0.9
        const val DEFAULT_MASK_ALPHA = 0.5f
        val defaultIcon = R.drawable.ic_bound
        val defaultMask = R.color.black_100
        const val DEFAULT_EXPANDED_INDEX = 0
        const val LOCKED_BY_DEFAULT = false
    }

    internal val binding: LayoutVisualSearchBinding =
        LayoutVisualSearchBinding.inflate(LayoutInflater.from(context), this, true)

    var data: Data = Data()
        set(value) {
            // Data is a data class, so assigning an equal value (same url, bounds, mask, alpha,
            // icon and index) skips the whole reload.
            if (field != value) {
                field = value
                // Clearing must come first, or pointers rendered for the new image would be
                // appended after stale ones and shift every index.
                removeAllPointers()
                loadDefaultSize()
                applyMask()
                loadImage()
            }
        }

    private val guidedPointerController = GuidedPointerController()
    private val pointers = mutableListOf<ExpandablePointerView>()
    /**
     * The setter pushes the value to existing pointers, and pointers added later receive it in
     * onPointAdded.
     */
    var pointerClickLocked = LOCKED_BY_DEFAULT
        set(value) {
            field = value
            updatePointersClickableState()
        }

    /**
     * Receives the bound id, the pointer's position in pointers (-1 if indexOf finds no match) and
     * the centre of its point, which may be null.
     */
    var listener: ((id: String, index: Int, coordinate: ExpandablePointerView.Coordinates?) -> Unit)? = null

    init {
        obtainAttrs(context, attrs, defStyleAttr, defStyleRes)
    }

    override fun renderPoints(
        context: Context,
        parent: ConstraintLayout,
        data: List<GuidedPointerController.Bound>,
        resourceWidth: Int,
        resourceHeight: Int,
        pointListener: PointListener<ExpandablePointerView>
    ) {
        guidedPointerController.renderPoints(
            context,
            parent,
            data,
            resourceWidth,
            resourceHeight,
            pointListener
        )
    }

    override fun renderPoints(
        context: Context,
        parent: ConstraintLayout,
        data: List<GuidedPointerController.Bound>,
        resourceBitmap: Bitmap,
        pointListener: PointListener<ExpandablePointerView>
    ) {
        guidedPointerController.renderPoints(
            context,
            parent,
            data,
            resourceBitmap,
            pointListener
        )
    }

    /**
     * Everything is collapsed first, so an out-of-range index leaves no pointer expanded.
     */
    fun expandPointerByIndex(index: Int) {
        collapseAllPointers()
        if (index.isInRange(pointers)) {
            pointers[index].expand()
        }
    }

    /**
     * Only the first pointer whose id() matches is expanded, and a missing id leaves all pointers
     * collapsed.
     */
    fun expandPointerById(id: String) {
        collapseAllPointers()
        pointers.firstOrNull { id == it.id() }?.expand()
    }

    fun collapseAllPointers() {
        pointers.forEach { if (it.isExpanded) it.collapse() }
    }

    fun expandAllPointers() {
        pointers.forEach { if (it.isCollapsed) it.expand() }
    }

    fun removeAllPointers() {
        // Each pointer's children are removed before the list is emptied, so index and id lookups
        // find nothing until new pointers are reported.
        pointers.forEach { it.removeAllViews() }
        pointers.clear()
    }

    private fun obtainAttrs(
        ctx: Context,
        attr: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int = 0
    ) {
        ctx.theme.obtainStyledAttributes(
            attr, R.styleable.VisualSearch, defStyleAttr, defStyleRes
        ).applyAndRecycle {
            // This runs during init and writes into the default Data in place, so the data setter
            // never fires and no image loads here.
            data.icon = getResourceId(
                com.syvario.components.R.styleable.VisualSearch_visualSearch_icon,
                defaultIcon
            )
        }
    }

    /**
     * This placeholder size holds only until loadImage's callback replaces it with the bitmap's
     * own dimensions.
     */
    private fun loadDefaultSize() {
        binding.imageView.setHeight(calculateMaxHeight())
        binding.imageView.setWidth(screenWidth)
    }

    private fun applyMask() {
        binding.maskLayout.setBackgroundColor(ContextCompat.getColor(context, data.mask))
        binding.maskLayout.alpha = data.maskAlpha
    }

    private fun loadImage() {
        binding.apply {
            // Points are rendered against the loaded bitmap, and the default pointer is expanded
            // only afterwards, once onPointAdded has filled pointers.
            imageView.setImageUrl(data.url, onResourceReady = { bitmap ->
                rootLayout.setHeight(bitmap.height)
                imageView.setHeight(bitmap.height)
                imageView.setWidth(bitmap.width)
                val parent = imageLayoutContainer
                renderPoints(context, parent, data.bounds, bitmap, this@VisualSearchView)
                setupDefaultExpandedPointer()
                parent.visible()
                maskLayout.visible()
            })
        }
    }

    override fun onPointAdded(view: ExpandablePointerView) {
        view.clickLocked = pointerClickLocked
        pointers.add(view)
    }

    override fun onBoundClick(id: String, view: ExpandablePointerView) {
        collapseAllPointers()
        // The index is remembered as defaultExpandedIndex so the same pointer is expanded again
        // after the next image load.
        val index = pointers.indexOf(view)
        data.defaultExpandedIndex = index
        listener?.invoke(id, index, view.data.point.center)
    }

    internal fun setupDefaultExpandedPointer() {
        // A null index turns off default expansion, and an index outside pointers is ignored, e.g.
        // 0 when bounds is empty.
        data.defaultExpandedIndex?.let {
            val index = it
            if (index.isInRange(pointers)) {
                pointers[index].expand()
            }
        }
    }

    private fun calculateMaxHeight() = (screenWidth * HEIGHT_FACTOR_FROM_WIDTH).toInt()

    /**
     * Apply current [pointerClickLocked] into every expandable pointer in the pointer list
     * */
    private fun updatePointersClickableState() {
        pointers.forEach { it.clickLocked = pointerClickLocked }
    }

    /**
     * With the defaults, url is empty, bounds is empty and the first pointer is set to expand.
     */
    data class Data(
        val url: String = "",
        var icon: Int = defaultIcon,
        var mask: Int = defaultMask,
        var maskAlpha: Float = DEFAULT_MASK_ALPHA,
        val bounds: List<GuidedPointerController.Bound> = emptyList(),
        var defaultExpandedIndex: Int? = DEFAULT_EXPANDED_INDEX
    )
}
