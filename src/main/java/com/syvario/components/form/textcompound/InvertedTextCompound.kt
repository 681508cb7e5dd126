/*
 * A TextCompound that swaps the default looks of its two titles: the original title gets the
 * remarkable appearance and the remarkable title gets the original one, unless the XML sets a
 * style.
 */
package com.syvario.components.form.textcompound

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.syvario.components.R

class InvertedTextCompound @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : TextCompound(context, attrs, defStyleAttr, defStyleRes) {
    override val FIRST_COMPONENT_TEXT_APPEARANCE: Int
        get() = R.style.TextCompoundRemarkableTitle
    override val SECOND_COMPONENT_TEXT_APPEARANCE: Int
        get() = R.style.TextCompoundOriginalTitle

    init {
        // The layout must be inflated before obtainCommonAttrs runs, because that call's lazy
        // lookups need both title views to exist.
        LayoutInflater.from(context).inflate(R.layout.inverted_textcompound, this, true)

        obtainCommonAttrs(context, attrs, defStyleAttr, defStyleRes)
    }
}
