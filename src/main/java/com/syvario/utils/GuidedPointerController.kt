package com.syvario.utils

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvario.components.expandablePointer.ExpandablePointerView
import kotlin.math.roundToInt

/** Receives the pointers a [PointUtil] draws and their clicks. */
interface PointListener<T> {
    fun onPointAdded(view: T)

    fun onBoundClick(id: String, view: T)
}

/** Draws a hotspot pointer for each bound of an image into a parent laid over the image. */
interface PointUtil {
    fun renderPoints(
        context: Context,
        parent: ConstraintLayout,
        data: List<GuidedPointerController.Bound>,
        resourceWidth: Int,
        resourceHeight: Int,
        pointListener: PointListener<ExpandablePointerView>
    )

    fun renderPoints(
        context: Context,
        parent: ConstraintLayout,
        data: List<GuidedPointerController.Bound>,
        resourceBitmap: Bitmap,
        pointListener: PointListener<ExpandablePointerView>
    )
}

/**
 * Places one [ExpandablePointerView] per [Bound] at the centre of the bound's box. The parent must
 * cover the image, so that fractions of the parent's size are fractions of the image.
 */
class GuidedPointerController {

    /**
     * A product's box on an image, all as fractions 0..1 of the image: [coordinates] is the box's
     * top-left corner (left, top), [width] and [height] its size.
     */
    data class Bound(
        val id: String,
        val width: Float,
        val height: Float,
        val coordinates: ExpandablePointerView.Coordinates
    ) {
        /** Centre of the box, as fractions of the image. */
        val center: ExpandablePointerView.Coordinates
            get() = ExpandablePointerView.Coordinates(
                (coordinates.horizontalAxis + width / 2f).coerceIn(0f, 1f),
                (coordinates.verticalAxis + height / 2f).coerceIn(0f, 1f)
            )
    }

    /** The expanded pointer covers the box at [resourceWidth] x [resourceHeight] pixels of the image. */
    fun renderPoints(
        context: Context,
        parent: ConstraintLayout,
        data: List<Bound>,
        resourceWidth: Int,
        resourceHeight: Int,
        pointListener: PointListener<ExpandablePointerView>
    ) = render(context, parent, data, resourceWidth, resourceHeight, null, pointListener)

    /** As above with the loaded bitmap, whose box cut-outs the expanded pointers show. */
    fun renderPoints(
        context: Context,
        parent: ConstraintLayout,
        data: List<Bound>,
        resourceBitmap: Bitmap,
        pointListener: PointListener<ExpandablePointerView>
    ) = render(context, parent, data, resourceBitmap.width, resourceBitmap.height, resourceBitmap, pointListener)

    private fun render(
        context: Context,
        parent: ConstraintLayout,
        data: List<Bound>,
        resourceWidth: Int,
        resourceHeight: Int,
        bitmap: Bitmap?,
        pointListener: PointListener<ExpandablePointerView>
    ) {
        data.forEach { bound ->
            val point = ExpandablePointerView.Point(
                id = bound.id,
                width = (bound.width * resourceWidth).roundToInt(),
                height = (bound.height * resourceHeight).roundToInt(),
                center = bound.center
            )
            val pointer = ExpandablePointerView(context).apply {
                this.data = ExpandablePointerView.Data(point = point, resourceLoaded = bitmap)
                onPointerClick = { pointListener.onBoundClick(it.id(), it) }
            }
            parent.addView(
                pointer,
                ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    }
            )
            keepCentredOn(pointer, parent, point.center)
            pointListener.onPointAdded(pointer)
        }
    }

    /** Moves the pointer's centre onto [center] now and whenever the pointer or the parent is laid out again. */
    private fun keepCentredOn(pointer: View, parent: ViewGroup, center: ExpandablePointerView.Coordinates) {
        val place = {
            pointer.translationX = center.horizontalAxis * parent.width - pointer.width / 2f
            pointer.translationY = center.verticalAxis * parent.height - pointer.height / 2f
        }
        pointer.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> place() }
        parent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                if (pointer.parent !== parent) parent.removeOnLayoutChangeListener(this) else place()
            }
        })
        place()
    }
}
