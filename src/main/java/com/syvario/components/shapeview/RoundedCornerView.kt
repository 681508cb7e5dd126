/*
 * Clips its content to a rectangle whose four corners are each either rounded or scooped inward,
 * and can stroke a border along the same outline. The clip path comes from a ClipPathCreator
 * registered with ShapeOfView. The border path is rebuilt in requiresShapeUpdate, which every
 * property setter calls. Both paths come from generatePath, which walks the edges clockwise and
 * hands each corner to a drawXCorner helper. Radii and border width are stored in pixels, and the
 * dp properties convert to them.
 */
package com.syvario.components.shapeview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.github.florent37.shapeofview.ShapeOfView
import com.github.florent37.shapeofview.manager.ClipPathManager
import com.syvario.components.R
import kotlin.math.abs
import kotlin.math.min

class RoundedCornerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ShapeOfView(context, attributeSet, defStyleAttr) {


    /**
     * Radius in pixels. Negative values are used by absolute value and oversized ones are clamped
     * only while paths are built, so the stored value itself is never changed.
     */
    var topLeftRadius: Float = 0f
        set(value) {
            field = value
            requiresShapeUpdate()
        }

    var topRightRadius: Float = 0f
        set(value) {
            field = value
            requiresShapeUpdate()
        }

    var bottomRightRadius: Float = 0f
        set(value) {
            field = value
            requiresShapeUpdate()
        }

    var bottomLeftRadius: Float = 0f
        set(value) {
            field = value
            requiresShapeUpdate()
        }

    /**
     * Stroke color for the border; it is drawn only when borderWidthPx is above zero.
     */
    var borderColor: Int = Color.WHITE
        set(value) {
            field = value
            requiresShapeUpdate()
        }

    var borderWidthPx: Float = 0f
        set(value) {
            field = value
            requiresShapeUpdate()
        }

    /**
     * When true the corner's curve bends into the shape, leaving a scoop; when false it is an
     * ordinary rounded corner.
     */
    var isTopLeftCornerConvex: Boolean = false
        set(value) {
            field = value
            requiresShapeUpdate()
        }
    var isTopRightCornerConvex: Boolean = false
        set(value) {
            field = value
            requiresShapeUpdate()
        }
    var isBottomLeftCornerConvex: Boolean = false
        set(value) {
            field = value
            requiresShapeUpdate()
        }
    var isBottomRightCornerConvex: Boolean = false
        set(value) {
            field = value
            requiresShapeUpdate()
        }

    /**
     * Reused on every path build. These fields are declared before the init block because the
     * setters called there run requiresShapeUpdate, which writes borderRectF and borderPath.
     */
    private val rectF = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderRectF = RectF()
    private val borderPath = Path()

    init {
        // Without an attribute set all properties keep their initializer values.
        if (attributeSet != null) {
            val typedArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.RoundedCornerView,
                defStyleAttr, defStyleRes
            )

            with(typedArray) {
                // Each dimension attribute is read as whole pixels and falls back to the current
                // value, so the defaults above hold when an attribute is absent.
                topLeftRadius =
                    getDimensionPixelSize(
                        R.styleable.RoundedCornerView_shape_roundedCorner_topLeftRadius,
                        topLeftRadius.toInt()
                    ).toFloat()
                topRightRadius =
                    getDimensionPixelSize(
                        R.styleable.RoundedCornerView_shape_roundedCorner_topRightRadius,
                        topRightRadius.toInt()
                    ).toFloat()
                bottomLeftRadius =
                    getDimensionPixelSize(
                        R.styleable.RoundedCornerView_shape_roundedCorner_bottomLeftRadius,
                        bottomLeftRadius.toInt()
                    ).toFloat()
                bottomRightRadius =
                    getDimensionPixelSize(
                        R.styleable.RoundedCornerView_shape_roundedCorner_bottomRightRadius,
                        bottomRightRadius.toInt()
                    ).toFloat()
                borderColor = getColor(
                    R.styleable.RoundedCornerView_shape_roundedCorner_borderColor,
                    borderColor
                )
                borderWidthPx =
                    getDimensionPixelSize(
                        R.styleable.RoundedCornerView_shape_roundedCorner_borderWidth,
                        borderWidthPx.toInt()
                    ).toFloat()
                isTopLeftCornerConvex =
                    getBoolean(
                        R.styleable.RoundedCornerView_shape_roundedCorner_isTopLeftConvex,
                        false
                    )
                isTopRightCornerConvex =
                    getBoolean(
                        R.styleable.RoundedCornerView_shape_roundedCorner_isTopRightConvex,
                        false
                    )
                isBottomLeftCornerConvex =
                    getBoolean(
                        R.styleable.RoundedCornerView_shape_roundedCorner_isBottomLeftConvex,
                        false
                    )
                isBottomRightCornerConvex =
                    getBoolean(
                        R.styleable.RoundedCornerView_shape_roundedCorner_isBottomRightConvex,
                        false
                    )
                recycle()
            }
        }
        // Stroke only, so the border outlines the shape without filling over the content drawn by
        // super.dispatchDraw.
        borderPaint.style = Paint.Style.STROKE
        super.setClipPathCreator(object : ClipPathManager.ClipPathCreator {
            // Builds the clip over the full view bounds. Each radius is first capped at the
            // smaller side, then generatePath caps it again at half the smaller side: for a 100 x
            // 60 view and a radius of 80, limitSize gives 60 and generatePath uses 30.
            override fun createClipPath(width: Int, height: Int): Path {
                val w = width.toFloat()
                val h = height.toFloat()
                rectF.set(0f, 0f, w, h)
                return generatePath(
                    rectF,
                    topLeftRadiusPx = limitSize(topLeftRadius, w, h),
                    topRightRadiusPx = limitSize(topRightRadius, w, h),
                    bottomRightRadiusPx = limitSize(bottomRightRadius, w, h),
                    bottomLeftRadiusPx = limitSize(bottomLeftRadius, w, h)
                )
            }

            override fun requiresBitmap(): Boolean {
                return false
            }
        })
    }

    private fun limitSize(from: Float, width: Float, height: Float): Float {
        return min(from, min(width, height))
    }

    /**
     * Insets the border rectangle by half the stroke width so the stroke, centered on the path,
     * stays inside the view: width 4 on a 100 x 60 view gives (2, 2, 98, 58). It uses width and
     * height as they are at the time of the call and passes the unlimited radii, leaving all
     * clamping to generatePath; super then refreshes the clip.
     */
    override fun requiresShapeUpdate() {
        borderRectF.set(
            borderWidthPx / 2, borderWidthPx / 2, width - borderWidthPx / 2,
            height - borderWidthPx / 2
        )
        borderPath.set(
            generatePath(
                borderRectF,
                topLeftRadiusPx = topLeftRadius,
                topRightRadiusPx = topRightRadius,
                bottomRightRadiusPx = bottomRightRadius,
                bottomLeftRadiusPx = bottomLeftRadius
            )
        )
        super.requiresShapeUpdate()
    }

    /**
     * Children are drawn first so the border lands on top of them; paint width and color are
     * refreshed on each draw from the current properties.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (borderWidthPx > 0) {
            borderPaint.strokeWidth = borderWidthPx
            borderPaint.color = borderColor
            canvas.drawPath(borderPath, borderPaint)
        }
    }

    /**
     * Traces the outline clockwise, starting on the top edge just past the top-left corner: top
     * edge, top-right corner, right edge, bottom-right, bottom edge, bottom-left, left edge,
     * top-left, then closes. Each corner spans its limit along both adjoining edges.
     */
    private fun generatePath(
        rectF: RectF,
        topLeftRadiusPx: Float,
        topRightRadiusPx: Float,
        bottomRightRadiusPx: Float,
        bottomLeftRadiusPx: Float
    ): Path {
        val path = Path()
        val left = rectF.left
        val top = rectF.top
        val bottom = rectF.bottom
        val right = rectF.right
        // Capping every radius at half the shorter side keeps corners on the same edge from
        // overlapping; abs turns a negative radius such as -10 into 10.
        val halfMinSide = min(rectF.width() / 2, rectF.height() / 2)
        val topLeftLimit = abs(topLeftRadiusPx).coerceAtMost(halfMinSide)
        val topRightLimit = abs(topRightRadiusPx).coerceAtMost(halfMinSide)
        val bottomLeftLimit = abs(bottomLeftRadiusPx).coerceAtMost(halfMinSide)
        val bottomRightLimit = abs(bottomRightRadiusPx).coerceAtMost(halfMinSide)
        path.moveTo(left + topLeftLimit, top)
        path.lineTo(right - topRightLimit, top)
        //Top Right
        drawTopRightCorner(path, topRightLimit, top, right)
        path.lineTo(right, bottom - bottomRightLimit)
        //Bottom Right
        drawBottomRightCorner(path, bottomRightLimit, bottom, right)
        path.lineTo(left + bottomLeftLimit, bottom)
        //Bottom left
        drawBottomLeftCorner(path, bottomLeftLimit, bottom, left)
        path.lineTo(left, top + topLeftLimit)
        //Top left
        drawTopLeftCorner(path, topLeftLimit, top, left)
        path.close()
        return path
    }

    /**
     * Starts at (right - limit, top). The plain corner uses the real corner (right, top) as
     * quadratic control point, giving a rounded bulge; the convex case uses (right - limit, top +
     * limit), the point diagonally inside, so the curve bends inward. A limit of 0 makes either
     * case a sharp corner.
     */
    private fun drawTopRightCorner(path: Path, topRightLimit: Float, top: Float, right: Float) {
        if (isTopRightCornerConvex) {
            path.quadTo(
                right - topRightLimit,
                top + topRightLimit, right, top + topRightLimit
            )
        } else {
            path.quadTo(
                right, top, right,
                top + topRightLimit
            )
        }
    }

    /**
     * Same scheme from (right, bottom - limit) to (right - limit, bottom), with the control point
     * at the real corner or at the inner diagonal point.
     */
    private fun drawBottomRightCorner(
        path: Path, bottomRightLimit: Float, bottom: Float, right: Float
    ) {
        if (isBottomRightCornerConvex) {
            path.quadTo(
                right - bottomRightLimit, bottom - bottomRightLimit, right - bottomRightLimit,
                bottom
            )
        } else {
            path.quadTo(
                right, bottom, right - bottomRightLimit,
                bottom
            )
        }
    }

    /**
     * Same scheme from (left + limit, bottom) to (left, bottom - limit).
     */
    private fun drawBottomLeftCorner(
        path: Path,
        bottomLeftLimit: Float,
        bottom: Float,
        left: Float
    ) {
        if (isBottomLeftCornerConvex) {
            path.quadTo(
                left + bottomLeftLimit, bottom - bottomLeftLimit,
                left, bottom - bottomLeftLimit
            )
        } else {
            path.quadTo(
                left, bottom,
                left, bottom - bottomLeftLimit
            )
        }
    }

    /**
     * Closes the loop from (left, top + limit) back to the start point (left + limit, top).
     */
    private fun drawTopLeftCorner(path: Path, topLeftLimit: Float, top: Float, left: Float) {
        if (isTopLeftCornerConvex) {
            path.quadTo(
                left + topLeftLimit, top + topLeftLimit,
                left + topLeftLimit, top
            )
        } else {
            path.quadTo(
                left, top,
                left + topLeftLimit, top
            )
        }
    }


    /**
     * The dp properties store nothing themselves: reading converts the pixel field with pxToDp,
     * and writing goes through dpToPx and the pixel setter, which triggers a shape update.
     */
    var topLeftRadiusDp: Float
        get() = pxToDp(topLeftRadius)
        set(value) {
            topLeftRadius = dpToPx(value)
        }

    var topRightRadiusDp: Float
        get() = pxToDp(topRightRadius)
        set(value) {
            topRightRadius = dpToPx(value)
        }

    var bottomRightRadiusDp: Float
        get() = pxToDp(bottomRightRadius)
        set(value) {
            bottomRightRadius = dpToPx(value)
        }

    var bottomLeftRadiusDp: Float
        get() = pxToDp(bottomLeftRadius)
        set(value) {
            bottomLeftRadius = dpToPx(value)
        }

    var borderWidthDp: Float
        get() = pxToDp(borderWidthPx)
        set(value) {
            borderWidthPx = dpToPx(value)
        }

}
