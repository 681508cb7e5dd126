/*
 * Draws one dot per image over a horizontally scrolling carousel, sized in dp. As the user drags,
 * the current image's dot fades out and the next one fades in. Each frame, onDrawOver reads the
 * image count from ImageCarouselAdapter and the first visible position from the
 * LinearLayoutManager. It turns that view's left offset into a blend fraction for getDotColor.
 */
package com.syvario.components.images.carousel.adapter

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvario.components.R
import com.syvario.utils.dpToPixel

class DotIndicatorDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val selectedColor: Int = ContextCompat.getColor(context, R.color.white)
    private val unselectedColor: Int = ContextCompat.getColor(context, R.color.color_white_alpha_50)
    private val radius: Float = dpToPixel(3).toFloat()
    private val margin: Float = radius * 2 + dpToPixel(8)

    private val evaluator by lazy { ArgbEvaluator() }
    private val interpolator by lazy { AccelerateDecelerateInterpolator() }
    private val paint: Paint by lazy { Paint().also {
        it.color = unselectedColor
        it.style = Paint.Style.FILL
    } }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        // The adapter reports three positions per image, so a count above three means at least two
        // images; a single image draws no dots.
        val adapter = parent.adapter?.takeIf { it.itemCount > 3 } ?: return
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return

        val listSize = (adapter as ImageCarouselAdapter).listSize

        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        // Positions repeat every listSize items, so the modulo gives the image index; with 4
        // images, position 6 maps to dot 2.
        val currentItem = firstVisibleItem % listSize

        val firstTempView = layoutManager.findViewByPosition(firstVisibleItem) ?: return
        // This is the span from the first to the last dot centre, and startX centres that span in
        // the parent.
        val allDotWidth = margin * (listSize - 1)
        val startX = (parent.width - allDotWidth) / 2
        val y: Float = parent.height - margin

        val viewLeftDistance = -firstTempView.left
        // This is the share of the first visible view scrolled past the left edge, eased: a 1000
        // px view at left -250 gives 0.25, which the interpolator turns into about 0.15.
        val fixedFraction = interpolator.getInterpolation(viewLeftDistance.toFloat() / firstTempView.width)

        repeat(listSize) { index ->
            val color =
                when (index) {
                    currentItem -> getDotColor(1 - fixedFraction)
                    currentItem + 1 -> getDotColor(fixedFraction)
                    else -> unselectedColor
                }
            paint.color = color
            canvas.drawCircle(startX + index * margin, y, radius, paint)
        }
    }

    private fun getDotColor(fraction: Float): Int {
        return evaluator.evaluate(fraction, unselectedColor, selectedColor) as Int
    }
}
