/*
 * Shows either a button, a caption or neither at the bottom of a layout, chosen by assigning
 * footer. The setter sends every new value to updateFooter. It looks up both views by id on each
 * call and switches them with the gone and visible helpers. Button taps are forwarded to
 * onButtonClick.
 */
package com.syvario.components.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvario.components.R
import com.syvario.utils.gone
import com.syvario.utils.visible

class ButtonOrCaptionFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.DualButtonStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_buttonorcaptionfooter, this, true)
    }

    sealed class Footer {
        data class Button(val text: String) : Footer()
        data class Caption(val text: String) : Footer()
        object Empty: Footer()
    }

    /**
     * This is read when the button is tapped, not when it is shown, so it may be set before or
     * after footer.
     */
    var onButtonClick: (() -> Unit)? = null

    /**
     * The Empty default does not go through the setter, so the views keep their layout visibility
     * until the first assignment.
     */
    var footer: Footer = Footer.Empty
        set(value) {
            field = value
            updateFooter(field)
        }

    private fun updateFooter(type: Footer) {
        when(type) {
            is Footer.Button -> showButton(type.text)
            is Footer.Caption -> showCaption(type.text)
            is Footer.Empty -> hideFooter()
        }
    }

    private fun showButton(text: String) {
        findViewById<TextView>(R.id.button).text = text
        findViewById<TextView>(R.id.button).visible()
        findViewById<TextView>(R.id.caption).gone()
        // Each Button footer replaces the earlier listener on the same view.
        findViewById<TextView>(R.id.button).setOnClickListener { onButtonClick?.invoke() }
    }

    private fun showCaption(text: String) {
        findViewById<TextView>(R.id.caption).text = text
        findViewById<TextView>(R.id.caption).visible()
        findViewById<TextView>(R.id.button).gone()
    }

    private fun hideFooter() {
        findViewById<TextView>(R.id.caption).gone()
        findViewById<TextView>(R.id.button).gone()
    }

}
