/*
 * A Card subclass that inflates the horizontal card layout into itself and adds a warning message
 * below Card's common fields. Inflation has to come before both attribute passes, because Card's
 * lazy lookups and this class's findViewById calls need the children to be present. A warning
 * given through XML or setWarningText also makes the warning view visible.
 */
package com.syvario.components.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.syvario.components.R
import com.syvario.utils.applyAndRecycle
import com.syvario.utils.gone
import com.syvario.utils.visible

class HorizontalCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.horizontalCardStyle,
    defStyleRes: Int = 0
) : Card(context, attrs, defStyleAttr) {

    init {
        // Attaching to this view as root places the children where Card's id lookups search.
        LayoutInflater.from(context).inflate(R.layout.card_horizontal, this, true)
        initCommonAttrs(context, attrs, defStyleAttr, defStyleRes)
        initHorizontalCardAttrs(context, attrs, defStyleAttr, defStyleRes)
    }

    fun setWarningText(value: String) {
        // Setting any text, even an empty string, shows the warning, so hideWarning is the only
        // way to remove it.
        findViewById<TextView>(R.id.warningMessage).text = value
        showWarning()
    }

    fun getWarningText(): String = findViewById<TextView>(R.id.warningMessage).text.toString()

    private fun initHorizontalCardAttrs(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) {
        context.theme
            .obtainStyledAttributes(attrs, R.styleable.HorizontalCard, defStyleAttr, defStyleRes)
            .applyAndRecycle {
                // With no warning attribute, setWarningText is not called, so the warning keeps
                // the visibility given by the layout.
                getString(R.styleable.HorizontalCard_horizontalCard_warningMessage)?.run {
                    setWarningText(
                        this
                    )
                }
            }
    }

    fun showWarning() {
        findViewById<TextView>(R.id.warningMessage).visible()
    }

    fun hideWarning() {
        findViewById<TextView>(R.id.warningMessage).gone()
    }
}
