/*
 * A settings row that pairs a title, a left and right caption with a center separator text, and a
 * divider with a Material RangeSlider, all held in one view binding. Every property except type
 * reads and writes the bound views directly, so a view always holds the current value. At
 * construction, init reads the SliderPreference styled attributes and routes each through the same
 * setters that callers use. The show and hide helpers keep the center text visible only while both
 * side captions are visible. onSliderChange reports the slider's float values as Ints.
 */
package com.syvario.components.preference

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.google.android.material.slider.RangeSlider
import com.syvario.components.R
import com.syvario.components.databinding.PreferenceSliderBinding
import com.syvario.utils.applyAndRecycle
import com.syvario.utils.gone
import com.syvario.utils.isVisible
import com.syvario.utils.visible

class SliderPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.SliderPreferenceStyle
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This initializer is declared above init, so the binding exists before init uses it. The
     * layout is attached to this view as its parent.
     */
    private val binding: PreferenceSliderBinding =
        PreferenceSliderBinding.inflate(LayoutInflater.from(context), this, true)

    var title
        get() = binding.titleView.text.toString()
        set(value) = binding.titleView.setText(value)

    var leftText
        get() = binding.leftTextView.text.toString()
        set(value) = binding.leftTextView.setText(value)

    var rightText
        get() = binding.rightTextView.text.toString()
        set(value) = binding.rightTextView.setText(value)

    var spaceText
        get() = binding.centerTextView.text.toString()
        set(value) = binding.centerTextView.setText(value)

    /**
     * The float upper bound is truncated, so a valueTo of 100.9 reads as 100. The setter changes
     * only valueTo and leaves the lower bound as the layout set it.
     */
    var rangeSize
        get() = binding.slider.valueTo.toInt()
        set(value) = binding.slider.setValueTo(value.toFloat())

    /**
     * stepSize is set on the slider before the field is stored. A step of 0 makes the Material
     * slider continuous, and 1 snaps thumbs to whole numbers.
     */
    var type: SliderType = SliderType.Continuous
        set(value) {
            binding.slider.stepSize = value.stepValue
            field = value
        }

    /**
     * Each thumb value is truncated toward zero, so 42.7 reads as 42. The setter sends one float
     * per Int, so the list size sets the number of thumbs.
     */
    var values
        get() = binding.slider.values.map { value -> value.toInt() }
        set(value) = binding.slider.setValues(value.map { int -> int.toFloat() })

    init {
        obtainCommonAttrs(context, attrs, defStyleAttr)
    }

    private fun obtainCommonAttrs(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int = 0
    ) =
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SliderPreference,
            defStyleAttr,
            defStyleRes
        )
            .applyAndRecycle {
                // The title, leftText and rightText are only assigned when the attribute is
                // present, so text already in the layout is kept otherwise.
                getString(R.styleable.SliderPreference_sliderpreference_title)?.let { title ->
                    this@SliderPreference.title = title
                }

                getString(R.styleable.SliderPreference_sliderpreference_leftText)?.let { leftText ->
                    this@SliderPreference.leftText = leftText
                }

                getString(R.styleable.SliderPreference_sliderpreference_rightText)?.let { rightText ->
                    this@SliderPreference.rightText = rightText
                }

                // Unlike the captions, spaceText is always assigned and falls back to " - " when
                // the attribute is missing.
                spaceText =
                    getString(R.styleable.SliderPreference_sliderpreference_centerText) ?: DEFAULT_SEPARATOR

                rangeSize = getInt(R.styleable.SliderPreference_sliderpreference_max, DEFAULT_SLIDER_MAX)

                // The attribute defaults to 0, which maps to Continuous. A value of 1 gives
                // Discrete, and any other number also gives Continuous.
                type = SliderType.buildSliderType(getInt(R.styleable.SliderPreference_sliderpreference_type, 0))

                // A missing attribute yields the default style id, which titleAppearance then
                // ignores, leaving the layout's own appearance.
                titleAppearance(
                    getResourceId(
                        R.styleable.SliderPreference_sliderpreference_titleAppearance,
                        DEFAULT_TITLE_APPEARANCE
                    )
                )

                subtitleAppearance(
                    getResourceId(
                        R.styleable.SliderPreference_sliderpreference_subtitleAppearance,
                        DEFAULT_SUBTITLE_APPEARANCE
                    )
                )
            }

    fun showSeparator() =
        binding.divider.visible()

    fun hideSeparator() = binding.divider.gone()

    /**
     * For example, with the right caption gone, this shows only the left caption and leaves the
     * center separator hidden.
     */
    fun showLeftText() {
        binding.leftTextView.visible()
        if (binding.rightTextView.isVisible())
            binding.centerTextView.visible()
    }

    /**
     * Hiding either side always hides the separator too, because a separator beside a single
     * caption is never shown.
     */
    fun hideLeftText() {
        binding.leftTextView.gone()
        binding.centerTextView.gone()
    }

    fun showRightText() {
        binding.rightTextView.visible()
        if (binding.leftTextView.isVisible())
            binding.centerTextView.visible()
    }

    fun hideRightText() {
        binding.rightTextView.gone()
        binding.centerTextView.gone()
    }

    /**
     * The listener ignores the changed thumb and re-reads every thumb, so f gets the whole list.
     * Each call adds another listener, and none are removed here.
     */
    fun onSliderChange(f: (values: List<Int>) -> Unit) {
        binding.slider.addOnChangeListener { _, _, _ ->
            f(binding.slider.values.map { value -> value.toInt() })
        }
    }

    /**
     * [R.style.TextAppearance_SyvaRio_Heading_M] = default
     */
    fun titleAppearance(@StyleRes styleRes: Int) {
        // Passing the default id is a no-op. It does not restore the default after another
        // appearance was applied.
        if (styleRes != DEFAULT_TITLE_APPEARANCE)
            TextViewCompat.setTextAppearance(binding.titleView, styleRes)
    }

    /**
     * [R.style.TextAppearance_SyvaRio_Body_S] = default
     */
    fun subtitleAppearance(@StyleRes styleRes: Int) {
        // The one subtitle style is applied to all three caption views.
        if (styleRes != DEFAULT_SUBTITLE_APPEARANCE) {
            TextViewCompat.setTextAppearance(binding.centerTextView, styleRes)
            TextViewCompat.setTextAppearance(binding.leftTextView, styleRes)
            TextViewCompat.setTextAppearance(binding.rightTextView, styleRes)
        }
    }

    /**
     * The title and divider keep their enabled state. Only the captions, the slider and this
     * layout's clickability change.
     */
    fun disable() {
        binding.leftTextView.isEnabled = false
        binding.rightTextView.isEnabled = false
        binding.centerTextView.isEnabled = false
        binding.slider.isEnabled = false
        isClickable = false
    }

    fun enable() {
        binding.leftTextView.isEnabled = true
        binding.centerTextView.isEnabled = true
        binding.rightTextView.isEnabled = true
        binding.slider.isEnabled = true
        isClickable = true
    }

    sealed class SliderType(val stepValue: Float) {
        object Continuous : SliderType(CONTINUOUS_STEP_VALUE)
        object Discrete : SliderType(DISCRETE_STEP_VALUE)

        companion object Factory {
            /**
             * This maps the styled int attribute to a step-size type. See the note at the
             * attribute read for the fallback.
             */
            fun buildSliderType(type: Int) =
                when (type) {
                    CONTINUOUS_TYPE_VALUE -> Continuous
                    DISCRETE_TYPE_VALUE -> Discrete
                    else -> Continuous
                }

            private const val CONTINUOUS_TYPE_VALUE = 0
            private const val DISCRETE_TYPE_VALUE = 1

            const val CONTINUOUS_STEP_VALUE = 0F
            const val DISCRETE_STEP_VALUE = 1F
        }
    }

    companion object {
        private const val DEFAULT_SEPARATOR = " - "
        private val DEFAULT_TITLE_APPEARANCE = R.style.TextAppearance_SyvaRio_Heading_M
        private val DEFAULT_SUBTITLE_APPEARANCE = R.style.TextAppearance_SyvaRio_Body_S
        private const val DEFAULT_SLIDER_MIN = 0
        private const val DEFAULT_SLIDER_MAX = 100
    }
}
