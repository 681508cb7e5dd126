/*
 * A Preference subclass that inflates the small preference layout into itself, then applies the
 * shared styled attributes. It passes defStyleRes to obtainCommonAttrs but not to the superclass
 * constructor.
 */
package com.syvario.components.preference

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.syvario.components.R

class SmallPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.SmallPreferenceStyle,
    defStyleRes: Int = 0
) : Preference(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.preference_small, this, true)

        obtainCommonAttrs(context, attrs, defStyleAttr, defStyleRes)
    }
}
