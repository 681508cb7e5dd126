/*
 * Shows a pair of buttons inflated from a layout. Their labels and text colors can come from
 * styled attributes, and their click handlers are set in code. init inflates the layout before it
 * reads the attributes. The text properties write straight to the looked-up buttons.
 */
package com.syvario.components.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvario.components.R
import com.syvario.utils.applyAndRecycle

class DualButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.DualButtonStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * lazy keeps the result of the first lookup, so neither button may be touched before init
     * inflates the layout.
     */
    private val leftButton by lazy { findViewById<Button>(R.id.leftButton) }
    private val rightButton by lazy { findViewById<Button>(R.id.rightButton) }

    init {
        LayoutInflater.from(context).inflate(R.layout.dual_button, this, true)
        obtainAttrs(context, attrs, defStyleAttr)
    }


    private fun obtainAttrs(context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int = 0) {
        val attr = context.theme.obtainStyledAttributes(attrs, R.styleable.DualButton, defStyleAttr, defStyleRes)
        attr.applyAndRecycle {
            // A missing text attribute yields null and leaves the layout's label unchanged.
            getString(R.styleable.DualButton_dualbutton_leftButton_text)?.let { text -> leftButtonText = text }
            getString(R.styleable.DualButton_dualButton_rightButton_text)?.let { text -> rightButtonText = text }

            // 0 serves as both the default and the skip marker, so an attribute set to a fully
            // transparent color is not applied.
            getColor(R.styleable.DualButton_dualButton_leftButton_textColor, 0).let { if (it != 0) leftButton.setTextColor(it) }
            getColor(R.styleable.DualButton_dualButton_rightButton_textColor, 0).let { if (it != 0) rightButton.setTextColor(it) }
        }
    }

    var leftButtonText: String
        get() = leftButton.text.toString()
        set(value) {
            leftButton.text = value
        }

    var rightButtonText: String
        get() = rightButton.text.toString()
        set(value) {
            rightButton.text = value
        }

    fun onLeftClick(f: () -> Unit) {
        // Each call replaces the earlier listener on that button.
        leftButton.setOnClickListener { f() }
    }

    fun onRightClick(f: () -> Unit) {
        rightButton.setOnClickListener { f() }
    }

}
