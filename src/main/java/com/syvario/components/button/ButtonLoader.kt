/*
 * Shows a button whose label gives way to a circular progress indicator while loading. Assigning
 * state redraws the view through one of two private draw methods. The text property reads and
 * writes the button label through the binding. disable re-renders the current label before
 * clearing the enabled and clickable flags.
 */
package com.syvario.components.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import com.syvario.components.R
import com.syvario.components.databinding.ButtonLoaderBinding
import com.syvario.utils.applyAndRecycle

class ButtonLoader @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = R.style.ButtonLoaderPrimaryTheme
) : androidx.appcompat.widget.Toolbar(context, attrs, defStyleAttr) {

    sealed class ViewState {
        /**
         * Drawing this state empties the label, so text reads as empty until a Render state is
         * assigned again.
         */
        object Loading : ViewState()
        data class Render(val text: String) : ViewState()
    }

    /**
     * The binding is attached to this view at construction, so the text property and the draw
     * methods can use it from the first property initializer on.
     */
    private val binding = ButtonLoaderBinding.inflate(LayoutInflater.from(context), this, true)

    // Captures the button's initial text before the styled text attribute is applied.
    var state: ViewState = ViewState.Render(text)
    set(value) {
        // The initial value does not go through this setter, so nothing is drawn until the first
        // assignment.
        field = value

        when (field) {
            ViewState.Loading -> {
                drawLoadingState()
            }
            is ViewState.Render -> {
                drawRenderState((field as ViewState.Render).text)
            }
        }
    }

    init {
        val attr = this.context.theme.obtainStyledAttributes(
                attrs, R.styleable.ButtonLoader, defStyleAttr, defStyleRes
        )
        attr.applyAndRecycle {
            val text = getString(R.styleable.ButtonLoader_buttonLoader_text)
            if(text != null) this@ButtonLoader.text = text
        }
    }

    var text: String
        get() = binding.button.text.toString()
        set(value) { binding.button.text = value }

    private fun drawLoadingState() {
        binding.button.text = ""
        binding.circularProgressIndicator.show()
        binding.button.isClickable = false
    }

    private fun drawRenderState(text: String) {
        binding.button.text = text
        binding.circularProgressIndicator.hide()
        binding.button.isClickable = true
    }

    fun disable() {
        // This must come before clearing clickable, because drawRenderState sets clickable back to
        // true.
        state = ViewState.Render(text)
        binding.button.isEnabled = false
        binding.button.isClickable = false
    }

    fun enable() {
        binding.button.isEnabled = true
        binding.button.isClickable = true
    }
}
