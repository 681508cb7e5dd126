/*
 * Inflates a layout holding a text compound view and an action button, then fills both from
 * attributes read with the ActionBanner styleable. After construction, callers change the texts
 * through the two properties and drive the button through the click, visibility and enable
 * methods, each of which looks its view up by id on every call.
 */
package com.syvario.components.action

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.syvario.components.R
import com.syvario.components.form.textcompound.SimpleTextCompound
import com.syvario.components.form.textcompound.TextCompound
import com.syvario.utils.invisible
import com.syvario.utils.visible

/**
 * Banner used for giving context to the user, with a text and a button for taking an action.
 */
class ActionBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Has no backing field: it reads and replaces the data held by the inflated text compound
     * child, so that view keeps the only copy.
     */
    var textData: TextCompound.TextCompoundData
        get() {
            val textCompound = findViewById<SimpleTextCompound>(R.id.textCompound)
            return textCompound.data
        }
        set(value) {
            val textCompound = findViewById<SimpleTextCompound>(R.id.textCompound)
            textCompound.data = value
        }
    /**
     * Also has no backing field; reading returns the button's current text converted to a String,
     * whatever set it.
     */
    var buttonText: String
        get() {
            val button = findViewById<MaterialButton>(R.id.actionButton)
            return button.text.toString()
        }
        set(value) {
            val button = findViewById<MaterialButton>(R.id.actionButton)
            button.text = value
        }

    init {
        // Inflation must come first, because the property accessors used while reading attributes
        // find these children by id.
        LayoutInflater.from(context).inflate(R.layout.actionbanner, this, true)

        val ta = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ActionBanner, defStyleAttr, defStyleRes
        )

        // getString yields null for an attribute that is not set, so only attributes that are
        // present change anything and the layout's defaults stay otherwise.
        ta.initAttributesFromXmL()

        // The TypedArray is released only after every attribute has been read from it.
        ta.recycle()
    }

    private fun TypedArray.initAttributesFromXmL() {
        this.getString(R.styleable.ActionBanner_actionBanner_title)?.let {
            // The title attribute goes into remarkableTitle and the subtitle into originalTitle;
            // each copy keeps the other fields already set, including a title applied just before.
            textData = textData.copy(remarkableTitle = it)
        }
        this.getString(R.styleable.ActionBanner_actionBanner_subtitle)?.let {
            textData = textData.copy(originalTitle = it)
        }
        this.getString(R.styleable.ActionBanner_actionBanner_buttonText)?.let {
            val button = findViewById<MaterialButton>(R.id.actionButton)
            button.text = it
        }
    }

    /**
     * Replaces any earlier listener on the button with one that calls f on each click.
     */
    fun onClick(f: () -> Unit) {
        val button = findViewById<MaterialButton>(R.id.actionButton)
        button.setOnClickListener {
            f()
        }
    }

    fun hideButton() {
        val button = findViewById<MaterialButton>(R.id.actionButton)
        button.invisible()
    }

    fun showButton() {
        val button = findViewById<MaterialButton>(R.id.actionButton)
        button.visible()
    }

    fun enableButton() {
        val button = findViewById<MaterialButton>(R.id.actionButton)
        button.isEnabled = true
    }

    fun disableButton() {
        val button = findViewById<MaterialButton>(R.id.actionButton)
        button.isEnabled = false
    }

    /**
     * Groups the three strings that correspond to the title, subtitle and button text attributes.
     */
    data class ActionBannerConfiguration(
        val title: String,
        val subtitle: String,
        val buttonText: String
    )
}
