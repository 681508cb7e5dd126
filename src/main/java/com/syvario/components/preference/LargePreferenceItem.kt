/*
 * Adds a subtitle line to Preference, using the layout preference_large. The constructor inflates
 * that layout into the view itself, then reads the shared attributes and then the LargePreference
 * attributes. The subtitle TextView is looked up by id on every access rather than stored, and
 * enable and disable extend the base behaviour to it.
 */
package com.syvario.components.preference

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.syvario.components.R
import com.syvario.utils.gone
import com.syvario.utils.visible

class LargePreferenceItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.LargePreferenceStyle,
    defStyleRes: Int = 0
) : Preference(context, attrs, defStyleAttr) {

    init {
        // Inflation must come first: the subtitle setter called during attribute reading looks up
        // R.id.subtitle, which exists only after this.
        LayoutInflater.from(context).inflate(R.layout.preference_large, this, true)
        obtainCommonAttrs(context, attrs, defStyleAttr, defStyleRes)
        obtainLargePreferenceAttrs(context, attrs, defStyleAttr, defStyleRes)
    }

    var subtitle: String
        get() = findViewById<TextView>(R.id.subtitle).text.toString()
        set(value) {
            // Assigning any value, even an empty string, also makes the subtitle visible, undoing
            // an earlier hideSubtitle.
            findViewById<TextView>(R.id.subtitle).apply {
                text = value
                visible()
            }
        }

    private fun obtainLargePreferenceAttrs(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {

        val array: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.LargePreference, defStyleAttr, defStyleRes)

        // Assigns only when the attribute is present, so otherwise the subtitle keeps the text and
        // visibility it was inflated with.
        array.getString(R.styleable.LargePreference_large_preference_subtitle)?.also {
            subtitle = it
        }
        array.recycle()
    }

    fun showSubtitle() {
        findViewById<TextView>(R.id.subtitle).visible()
    }

    fun hideSubtitle() {
        findViewById<TextView>(R.id.subtitle).gone()
    }

    override fun disable() {
        super.disable()
        findViewById<TextView>(R.id.subtitle).apply {
            isEnabled = false
        }
    }

    override fun enable() {
        super.enable()
        findViewById<TextView>(R.id.subtitle).apply {
            isEnabled = true
        }
    }
}
