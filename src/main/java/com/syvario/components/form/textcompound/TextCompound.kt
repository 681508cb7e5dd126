/*
 * A ConstraintLayout that shows an original title and a remarkable title in two TextViews, which
 * come from a layout each subclass inflates. A subclass inflates its layout and then calls
 * obtainCommonAttrs, which reads the XML text, strike-through and style settings. Each assignment
 * to data pushes both texts into the views and re-runs configureLayout, which hides the original
 * title when it is blank.
 */
package com.syvario.components.form.textcompound

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.syvario.components.R
import com.syvario.utils.gone
import com.syvario.utils.toggleStrikeThrough
import com.syvario.utils.visible
import kotlin.properties.Delegates

abstract class TextCompound @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    abstract val FIRST_COMPONENT_TEXT_APPEARANCE: Int
    abstract val SECOND_COMPONENT_TEXT_APPEARANCE: Int

    /**
     * Reads the TextCompound styleable. A text attribute replaces data only when it is present, so
     * a missing one keeps the empty default.
     */
    protected open fun obtainCommonAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // attributes from xml
        val a =
            context.theme.obtainStyledAttributes(attrs, R.styleable.TextCompound, defStyleAttr, defStyleRes)

        a.getString(R.styleable.TextCompound_textCompound_originalTitle)?.let {
            data = data.copy(originalTitle = it)
        }
        a.getString(R.styleable.TextCompound_textCompound_remarkableTitle)?.let {
            data = data.copy(remarkableTitle = it)
        }

        // Strike-through is on by default for the original title and off by default for the
        // remarkable one.
        secondComponentTitle.toggleStrikeThrough(a.getBoolean(R.styleable.TextCompound_textCompound_strikeThroughOriginalTitle, true))
        firstComponentTitle.toggleStrikeThrough(a.getBoolean(R.styleable.TextCompound_textCompound_strikeThroughRemarkableTitle, false))

        // originalTitleStyle styles the view that shows originalTitle and falls back to
        // FIRST_COMPONENT_TEXT_APPEARANCE. The next call pairs the remarkable title with
        // SECOND_COMPONENT_TEXT_APPEARANCE.
        setCompoundStyle(
            a.getResourceId(
                R.styleable.TextCompound_textCompound_originalTitleStyle,
                FIRST_COMPONENT_TEXT_APPEARANCE
            ),
            secondComponentTitle,
        )

        setCompoundStyle(
            a.getResourceId(
                R.styleable.TextCompound_textCompound_remarkableTitleStyle,
                SECOND_COMPONENT_TEXT_APPEARANCE,
            ),
            firstComponentTitle,
        )

        a.recycle()

        // and then configure the layout...
        configureLayout()
    }

    private fun setCompoundStyle(style: Int, textView: TextView) {
        TextViewCompat.setTextAppearance(textView, style)
    }

    /**
     * Lazy view binding.
     */
    private val firstComponentTitle: TextView by lazy { findViewById(R.id.firstComponentTitle) }
    private val secondComponentTitle: TextView by lazy { findViewById(R.id.secondComponentTitle) }

    /**
     * Every assignment updates both texts and the original title's visibility, even when the new
     * value has the same contents as the old one.
     */
    var data: TextCompoundData by Delegates.observable(TextCompoundData()) { _, _, newValue ->
        configureTextData(newValue)
        configureLayout()
    }

    internal fun configureTextData(d: TextCompoundData) {
        firstComponentTitle.text = d.remarkableTitle
        secondComponentTitle.text = d.originalTitle
    }

    /**
     * For example, an originalTitle of "  " is blank, so the second title view is gone, while
     * "9.99" makes it visible again.
     */
    internal fun configureLayout() {
        // hide the original title when it is blank
        if (data.originalTitle.isBlank()) {
            gone(secondComponentTitle)
        } else {
            visible(secondComponentTitle)
        }

        // trigger a relayout
        requestLayout()
    }

    /**
     * Both titles default to empty. With no XML text, the configureLayout call at the end of
     * obtainCommonAttrs hides the original title.
     */
    data class TextCompoundData(
        val originalTitle: String = "",
        val remarkableTitle: String = "",
    )
}
