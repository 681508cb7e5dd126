/*
 * Two-line text view that inflates a title and a description into itself and fills each one from
 * its own optional XML attribute. Both properties are thin accessors over the inflated TextViews,
 * so inflation must run before either of them is read or set.
 */
package com.syvario.components.text

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvario.components.R
import com.syvario.utils.applyAndRecycle

class TitleAndDescription @JvmOverloads constructor(context: Context,
                          attrs: AttributeSet? = null,
                          defStyleAttr: Int = 0,
                          defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var title: String
        get() = findViewById<TextView>(R.id.titleView).text.toString()
        set(value) {
            findViewById<TextView>(R.id.titleView).text = value
        }

    var description: String
        get() = findViewById<TextView>(R.id.descriptionView).text.toString()
        set(value) {
            findViewById<TextView>(R.id.descriptionView).text = value
        }

    init {
        // Attaching to this layout puts titleView and descriptionView in the hierarchy that the
        // property accessors search.
        LayoutInflater.from(context).inflate(R.layout.layout_titleanddescription, this, true)

        context.theme.obtainStyledAttributes(attrs, R.styleable.TitleAndDescription, defStyleAttr, defStyleRes)
            .applyAndRecycle {
                // Each attribute is handled on its own, so a missing title still lets a given
                // description be applied.
                getString(R.styleable.TitleAndDescription_titleAndDescription_title)?.apply {
                    title = this
                }
                getString(R.styleable.TitleAndDescription_titleAndDescription_description)?.apply {
                    description = this
                }
            }
    }
}
