/*
 * Heading view that inflates its layout into itself, then copies the optional heading_title
 * attribute into the inner TextView through the text property.
 */
package com.syvario.components.text

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.syvario.components.R
import com.syvario.utils.applyAndRecycle

/**
 * A heading that takes 'heading_title' as a layout attribute.
 */
class Heading @JvmOverloads constructor(context: Context,
              attrs: AttributeSet? = null,
              defStyleAttr: Int = 0,
              defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Reads and writes the inflated TextView directly, so it holds no state of its own and only
     * works after inflation has run.
     */
    var text: String
        get() = findViewById<TextView>(R.id.title).text.toString()
        set(value) {
            findViewById<TextView>(R.id.title).text = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_heading, this, true)

        context.theme.obtainStyledAttributes(attrs, R.styleable.Heading, defStyleAttr, defStyleRes)
            .applyAndRecycle {
                // A missing attribute gives null, so the setter is skipped and the layout's own
                // text is kept.
                getString(R.styleable.Heading_heading_title)?.apply {
                    text = this
                }
            }
    }
}
