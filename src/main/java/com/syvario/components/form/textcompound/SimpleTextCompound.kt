/*
 * A TextCompound with the default pairing: the original title gets the original appearance and the
 * remarkable title gets the remarkable appearance, unless the XML sets a style.
 */
package com.syvario.components.form.textcompound

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.syvario.components.R

class SimpleTextCompound @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : TextCompound(context, attrs, defStyleAttr, defStyleRes) {
    override val FIRST_COMPONENT_TEXT_APPEARANCE: Int
        get() = R.style.TextCompoundOriginalTitle
    override val SECOND_COMPONENT_TEXT_APPEARANCE: Int
        get() = R.style.TextCompoundRemarkableTitle

    init {
        // The layout is inflated first so that the lazy title lookups in obtainCommonAttrs find
        // both views.
        LayoutInflater.from(context).inflate(R.layout.simple_textcompound, this, true)

        obtainCommonAttrs(context, attrs, defStyleAttr, defStyleRes)
    }
}
