/*
 * Shows a titled group of mutually exclusive options. Assigning values rebuilds one
 * MaterialRadioButton per Data entry inside the inflated RadioGroup, in list order, so a child's
 * index in the group matches its index in values. XML attributes read during construction set the
 * title, its text appearance and the spacing given to buttons built afterwards. A listener on the
 * group maps the checked button back to its position and Data and reports both through
 * onRadioChange; check(position) drives the same path from code.
 */
package com.syvario.components.preference

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.google.android.material.radiobutton.MaterialRadioButton
import com.syvario.components.R
import com.syvario.components.databinding.PreferenceSingleOptionBinding
import com.syvario.utils.applyAndRecycle
import com.syvario.utils.dpToPixel
import com.syvario.utils.gone
import com.syvario.utils.repeatForChildren
import com.syvario.utils.visible

class SingleOptionPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        @StyleRes
        private val DEFAULT_TITLE_APPEARANCE = R.style.TextAppearance_SyvaRio_Heading_M
        /**
         * Pixel sizes used when the XML gives no childPaddingRadio or chilMarginTop dimension.
         */
        private val DEFAULT_PADDING_FOR_RADIO = 4.dpToPixel()
        private val DEFAULT_MARGIN_FOR_RADIO = 16.dpToPixel()
    }

    data class Data(val title: String = "")

    /**
     * The first parameter stands for the position of the item being changed,
     * while another is the option data that was just selected
     */
    var onRadioChange: ((Int, Data) -> Unit)? = null

    /**
     * Inflated and attached to this view during construction, so the title, group and divider
     * exist before init reads the attributes.
     */
    private val binding = PreferenceSingleOptionBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Reassigning discards every existing button, along with any checked state it held, and builds
     * new ones; an empty list leaves the group empty. The first button gets no top margin, so
     * spacing appears only between options.
     */
    var values: List<Data> = emptyList()
        set(value) {
            field = value
            binding.group.removeAllViews()
            values.forEachIndexed { index, data ->
                binding.group.addView(buildRadioButton(data, index != 0))
            }
            requestLayout()
        }

    /**
     * buildRadioButton reads these only when it creates a button. They are set from XML in init,
     * so buttons built by any later values assignment use the styled spacing.
     */
    private var childMarginTop = DEFAULT_MARGIN_FOR_RADIO
    private var childPaddingRadio = DEFAULT_PADDING_FOR_RADIO

    var title: String
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
        }

    init {
        obtainCommonAttrs(context, attrs, defStyleAttr)
    }

    /**
     * No id is set here. RadioGroup gives an id to each child added without one, and both check
     * and the listener rely on those ids.
     */
    private fun buildRadioButton(data: Data, isTopMarginEnabled: Boolean) = MaterialRadioButton(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            if (isTopMarginEnabled) {
                topMargin = childMarginTop
            }
        }
        // Only the left padding is set, spacing the radio circle from its text, and the zero
        // minimum sizes let the button wrap its content.
        setPadding(childPaddingRadio, 0, 0, 0)
        text = data.title
        minWidth = 0
        minHeight = 0
    }

    private fun obtainCommonAttrs(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int = 0,
    ) {
        // With defStyleAttr and defStyleRes both 0 by default, values come only from the XML
        // attributes and the theme; the listener is attached after they are read.
        context.theme.obtainStyledAttributes(attrs, R.styleable.SingleOptionPreference, defStyleAttr, defStyleRes)
            .applyAndRecycle {
                getString(R.styleable.SingleOptionPreference_singleoptionpreference_title)?.let { title = it }
                childMarginTop = getDimensionPixelSize(
                    R.styleable.SingleOptionPreference_singleoptionpreference_chilMarginTop,
                    DEFAULT_MARGIN_FOR_RADIO
                )
                childPaddingRadio = getDimensionPixelSize(
                    R.styleable.SingleOptionPreference_singleoptionpreference_childPaddingRadio,
                    DEFAULT_PADDING_FOR_RADIO
                )
                // Same sentinel rule as the base row: the default id is skipped, so the layout's
                // heading style stays.
                titleAppearance(
                    getResourceId(
                        R.styleable.SingleOptionPreference_singleoptionpreference_titleAppearance,
                        DEFAULT_TITLE_APPEARANCE
                    )
                )
            }
        initListeners()
    }

    fun showSeparator() = binding.divider.visible()

    fun hideSeparator() = binding.divider.gone()

    fun titleAppearance(@StyleRes appearance: Int) {
        if (appearance != DEFAULT_TITLE_APPEARANCE) {
            TextViewCompat.setTextAppearance(binding.title, appearance)
        }
    }

    fun disable() {
        // Only the group's children change; the title and divider keep their state.
        binding.group.repeatForChildren {
            it.isEnabled = false
        }
        isClickable = false
    }

    fun enable() {
        binding.group.repeatForChildren {
            it.isEnabled = true
        }
        isClickable = true
    }

    /**
     * position indexes the group's children, which follow values order. The group's check-change
     * listener then fires and reports that position through onRadioChange.
     */
    fun check(position: Int) {
        binding.group.check(binding.group.getChildAt(position).id)
    }

    private fun initListeners() {
        // checkedId is -1 when the group is cleared, so findViewById finds nothing and no callback
        // fires. getOrNull also drops a position with no matching entry in values.
        binding.group.setOnCheckedChangeListener { _, checkedId ->
            findViewById<MaterialRadioButton?>(checkedId)?.let { btn ->
                val option = binding.group.indexOfChild(btn)
                values.getOrNull(option)?.let { data ->
                    onRadioChange?.invoke(option, data)
                }
            }
        }
    }
}
