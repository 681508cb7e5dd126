/*
 * Adds an end button and an optional navigation icon to a toolbar by inflating powered_toolbar
 * into it. End-button text and the start icon are read from styled attributes. Callers attach a
 * click handler and switch the button's enabled state through updateEndButtonState. The button is
 * found by id on each access.
 */
package com.syvario.components.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import com.syvario.components.R
import com.syvario.utils.visible

class PoweredToolbar : Toolbar {

    /**
     * Default for getResourceId, so a missing icon attribute can be told apart from a real
     * resource.
     */
    private val NO_ICON = -1

    sealed class EndButtonState {
        object ENABLED : EndButtonState()
        object DISABLED : EndButtonState()
    }

    /**
     * The initial ENABLED value bypasses the setter, so the button keeps its inflated enabled
     * state until the first update.
     */
    private var endButtonState: EndButtonState = EndButtonState.ENABLED
        set(value) {
            field = value
            when (value) {
                EndButtonState.ENABLED -> findViewById<MaterialButton>(R.id.endButton).isEnabled = true
                EndButtonState.DISABLED -> findViewById<MaterialButton>(R.id.endButton).isEnabled = false
            }
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : super(context, attrs, defStyleAttr) {
        // The layout must be inflated before the attributes are read, because setEndButtonText
        // looks up endButton in it.
        LayoutInflater.from(context).inflate(R.layout.powered_toolbar, this, true)

        val attrArray = context.theme.obtainStyledAttributes(attrs, R.styleable.PoweredToolbar, defStyleAttr, defStyleRes)

        // The end button is made visible only when the text attribute is present.
        attrArray.getString(R.styleable.PoweredToolbar_poweredToolbar_endButtonText)?.also { text ->
            setEndButtonText(text)
        }

        setStartButtonIcon(attrArray.getResourceId(R.styleable.PoweredToolbar_poweredToolbar_startButtonIcon, NO_ICON))

        attrArray.recycle()
    }

    private fun setStartButtonIcon(iconResource: Int) {
        if (iconResource != NO_ICON) {
            setNavigationIcon(iconResource)
        }
    }

    private fun setEndButtonText(text: String) {
        findViewById<MaterialButton>(R.id.endButton).text = text
        findViewById<MaterialButton>(R.id.endButton).visible()
    }


    fun onEndButtonClick(callback: () -> Unit) {
        // Each call replaces the previous listener.
        findViewById<MaterialButton>(R.id.endButton).setOnClickListener { callback() }
    }

    fun updateEndButtonState(state: EndButtonState) {
        endButtonState = state
    }

    /**
     * String overload that forwards to Toolbar's own setTitle.
     */
    fun setTitle(title: String) {
        super.setTitle(title)
    }
}
