/*
 * Shows a title above a group of checkboxes built from a list of Data items, and reports each
 * click with the box's checked state, its index and its item. Construction inflates the binding,
 * then reads styled attributes that set the title, the title appearance, and the top margin and
 * start padding given to each box. Those spacing values are read when values is assigned, so
 * assign values after construction to use them. Assigning values rebuilds every checkbox, while
 * check, enable and disable act on the current list.
 */
package com.syvario.components.preference

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.google.android.material.checkbox.MaterialCheckBox
import com.syvario.components.R
import com.syvario.components.databinding.PreferenceMultipleOptionsBinding
import com.syvario.utils.applyAndRecycle
import com.syvario.utils.dpToPixel
import com.syvario.utils.gone
import com.syvario.utils.visible

class MultipleOptionsPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private val DEFAULT_TITLE_APPEARANCE = R.style.TextAppearance_SyvaRio_Heading_M
        /**
         * These defaults seed the fields below and are also the fallbacks when a styled attribute
         * is absent.
         */
        private val DEFAULT_PADDING_FOR_CHECKBOX: Int = dpToPixel(4)
        private val DEFAULT_MARGIN_FOR_CHECKBOX: Int = dpToPixel(16)
    }

    private val binding =
        PreferenceMultipleOptionsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Invoked only on a user click, not when check() sets a box; isChecked is the state after the
     * click has toggled it.
     */
    var onCheckBoxChange: ((isChecked: Boolean, position: Int, data: Data) -> Unit)? = null

    /**
     * Kept in step with values, so an index here equals the position passed to onCheckBoxChange
     * and to check.
     */
    private var checkBoxes = listOf<MaterialCheckBox>()

    private var childMarginTop = DEFAULT_MARGIN_FOR_CHECKBOX
    private var childPaddingCheckbox = DEFAULT_PADDING_FOR_CHECKBOX

    init {
        obtainCommonAttrs(context, attrs, defStyleAttr, 0)
    }

    var title: String
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
        }

    var values: List<Data> = listOf()
        set(value) {
            field = value

            // Old boxes are removed before new ones are added, so earlier checked states are lost;
            // an empty list leaves the group empty.
            binding.group.removeAllViews()

            checkBoxes = value.mapIndexed { index, data ->
                buildCheckboxButton(data, index, index != 0).also {
                    binding.group.addView(it)
                }
            }
            requestLayout()
        }

    data class Data (
        val title: String = ""
    )

    private fun buildCheckboxButton(data: Data, position: Int, isTopMarginEnabled: Boolean): MaterialCheckBox {
        return MaterialCheckBox(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                if (isTopMarginEnabled) {
                    topMargin = childMarginTop
                }
            }

            // Only start padding between box and label is set; the zero minimum sizes below let
            // the box shrink to its content.
            setPadding(childPaddingCheckbox, 0, 0, 0)

            text = data.title

            minWidth = 0
            minHeight = 0

            // position and data are captured when the box is built, so they refer to the values
            // list in force at that time.
            setOnClickListener {
                onCheckBoxChange?.invoke(isChecked, position, data)
            }
        }
    }

    private fun obtainCommonAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.MultipleOptionsPreference, defStyleAttr, defStyleRes).applyAndRecycle {
            getString(R.styleable.MultipleOptionsPreference_multipleoptionspreference_title)?.also {
                title = it
            }

            // A missing attribute falls back to the same default, leaving the field as
            // initialised.
            childMarginTop = getDimensionPixelSize(R.styleable.MultipleOptionsPreference_multipleoptionspreference_chilMarginTop, DEFAULT_MARGIN_FOR_CHECKBOX)
            childPaddingCheckbox = getDimensionPixelSize(R.styleable.MultipleOptionsPreference_multipleoptionspreference_childPaddingCheckbox, DEFAULT_PADDING_FOR_CHECKBOX)

            // When the attribute is absent, the default id comes back and titleAppearance skips
            // it, leaving the layout's own appearance on the title.
            titleAppearance(
                getResourceId(
                    R.styleable.MultipleOptionsPreference_multipleoptionspreference_titleAppearance,
                    DEFAULT_TITLE_APPEARANCE
                )
            )
        }
    }

    fun showSeparator() {
        binding.divider.visible()
    }

    fun hideSeparator() {
        binding.divider.gone()
    }

    fun titleAppearance(styleRes: Int) {
        // The default style id is skipped, so the title keeps whatever appearance it already has;
        // any other id is applied.
        if (styleRes != DEFAULT_TITLE_APPEARANCE) {
            TextViewCompat.setTextAppearance(binding.title, styleRes)
        }
    }

    fun disable() {
        checkBoxes.forEach {
            it.isEnabled = false
        }

        // Only the boxes and this container's clickability change; the title and divider are left
        // as they are.
        isClickable = false
    }

    fun enable() {
        checkBoxes.forEach {
            it.isEnabled = true
        }

        isClickable = true
    }

    fun check(position: Int) {
        // An out-of-range position is ignored. Setting isChecked does not fire onCheckBoxChange,
        // which listens to clicks, and checking one box never clears the others.
        checkBoxes.getOrNull(position)?.apply {
            isChecked = true
        }
    }
}
