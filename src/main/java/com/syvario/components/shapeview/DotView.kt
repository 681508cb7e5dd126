/*
 * Shows a single step dot whose look follows one of three states. A child view inflated from
 * LayoutDotBinding gets the ic_step drawable when idle and ic_step_filled when selected or
 * completed, tinted with the color set for that state. Every setter of type or of a state color
 * repaints at once through drawViewBackground. The init block reads the three colors and the
 * starting state from XML attributes.
 */
package com.syvario.components.shapeview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.syvario.components.R
import com.syvario.components.databinding.LayoutDotBinding
import com.syvario.utils.applyAndRecycle

class DotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    sealed class DotType {

        companion object Factory {

            const val IDLE_TYPE_VALUE = 0
            private const val SELECTED_TYPE_VALUE = 1
            private const val COMPLETED_TYPE_VALUE = 2

            /**
             * Maps the integer from the shape_dot_state attribute to a state object; any other
             * value, such as 5, returns null so the caller picks its own fallback.
             */
            fun buildDotType(type: Int) =
                when (type) {
                    IDLE_TYPE_VALUE -> Idle
                    SELECTED_TYPE_VALUE -> Selected
                    COMPLETED_TYPE_VALUE -> Completed
                    else -> null
                }
        }

        object Idle : DotType()
        object Selected : DotType()
        object Completed : DotType()
    }

    /**
     * Declared before the color and type properties and the init block because their setters reach
     * binding.dot; the inflated layout is attached to this view as its child.
     */
    private val binding = LayoutDotBinding.inflate(LayoutInflater.from(context), this, true)

    private val defaultColor: Int = ContextCompat.getColor(context, R.color.black_100)
    private val defaultSelectedColor: Int = ContextCompat.getColor(context, R.color.black_100)
    private val defaultCompleteColor: Int = ContextCompat.getColor(context, R.color.black_60)

    /**
     * The initializer sets the field without running the setter, so nothing is drawn until init
     * assigns type.
     */
    var type: DotType = DotType.Idle
        set(value) {
            field = value
            drawViewBackground(value)
        }

    var colorIdleType: Int = defaultColor
        set(value) {
            field = value
            drawViewBackground(type)
        }
    var colorSelectedType = defaultSelectedColor
        set(value) {
            field = value
            drawViewBackground(type)
        }
    var colorCompleteType = defaultCompleteColor
        set(value) {
            field = value
            drawViewBackground(type)
        }

    /**
     * Colors are assigned before type: each color setter already repaints with the current Idle
     * type, and the final type assignment repaints with all three colors in place. An unknown
     * state value falls back to Idle.
     */
    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DotView, defStyleAttr, defStyleRes
        ).applyAndRecycle {
            colorIdleType = getColor(R.styleable.DotView_shape_dot_idle_color, defaultColor)
            colorSelectedType = getColor(R.styleable.DotView_shape_dot_selected_color, defaultSelectedColor)
            colorCompleteType = getColor(R.styleable.DotView_shape_dot_complete_color, defaultCompleteColor)
            type = DotType.buildDotType(getInt(R.styleable.DotView_shape_dot_state, DotType.IDLE_TYPE_VALUE)) ?: DotType.Idle
        }
    }

    private fun drawViewBackground(type: DotType) {
        when (type) {
            is DotType.Idle -> setupDotBackground(R.drawable.ic_step, colorIdleType)
            is DotType.Selected -> setupDotBackground(R.drawable.ic_step_filled, colorSelectedType)
            is DotType.Completed -> setupDotBackground(R.drawable.ic_step_filled, colorCompleteType)
        }
    }

    /**
     * Replaces the dot's background drawable and tints it with one color for every view state.
     */
    private fun setupDotBackground(@DrawableRes backgroundRes: Int, @ColorInt color: Int) {
        binding.dot.background = ContextCompat.getDrawable(context, backgroundRes)
        binding.dot.backgroundTintList = ColorStateList.valueOf(color)
    }
}
