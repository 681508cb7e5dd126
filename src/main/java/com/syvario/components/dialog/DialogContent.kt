/*
 * Provides the shared body of a dialog: a title, a description and two buttons, each found by id
 * inside a layout that a subclass inflates. Each text property also sets its view's visibility. A
 * subclass must inflate its layout before calling obtainCommonAttrs, which copies text from XML
 * attributes or the theme style into those same properties. Callers then set text, toggle parts
 * and attach click handlers.
 */
package com.syvario.components.dialog

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.syvario.components.R
import com.syvario.utils.gone
import com.syvario.utils.visible

abstract class DialogContent
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ConfirmationDialogStyle,
    @StyleRes defStyleRes: Int
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    // Each view is looked up on first use and then cached, so the first access must come after the
    // subclass has inflated the layout containing these ids.
    private val componentTitle by lazy { findViewById<TextView>(R.id.title) }
    private val componentDescription by lazy { findViewById<TextView>(R.id.description) }

    var title: String
        get() = componentTitle.text.toString()
        set(value) {
            // Text and visibility are set together so they stay in step: title = "" hides the
            // view, and title = "Delete?" shows it again.
            componentTitle.text = value
            componentTitle.hideIfEmpty()
        }

    var description: String
        get() = componentDescription.text.toString()
        set(value) {
            componentDescription.text = value
            componentDescription.hideIfEmpty()
        }

    private val componentSecondaryButton by lazy { findViewById<MaterialButton>(R.id.secondaryButton) }
    private val componentMainButton by lazy { findViewById<MaterialButton>(R.id.mainButton) }

    var mainButtonText: String
        get() = componentMainButton.text.toString()
        set(value) {
            componentMainButton.text = value
            componentMainButton.hideIfEmpty()
        }

    var secondaryButtonText: String
        get() = componentSecondaryButton.text.toString()
        set(value) {
            componentSecondaryButton.text = value
            componentSecondaryButton.hideIfEmpty()
        }

    protected fun obtainCommonAttrs(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) {
        // Attributes set in XML take precedence over defStyleAttr from the theme, which takes
        // precedence over defStyleRes.
        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.DialogContent, defStyleAttr, defStyleRes
        )

        // A missing attribute yields null, which leaves the inflated layout's own text and
        // visibility untouched.
        attributes.getString(R.styleable.DialogContent_dialogContent_title)?.let { title = it }
        attributes.getString(R.styleable.DialogContent_dialogContent_description)?.let { description = it }
        attributes.getString(R.styleable.DialogContent_dialogContent_secondaryButton)?.let { secondaryButtonText = it }
        attributes.getString(R.styleable.DialogContent_dialogContent_mainButton)?.let { mainButtonText = it }

        attributes.recycle()
    }

    // These calls change visibility only; the next description assignment reapplies the empty-text
    // rule and can undo them.
    fun showDescription() = componentDescription.visible()
    fun hideDescription() = componentDescription.gone()

    fun showSecondaryButton() = componentSecondaryButton.visible()
    fun hideSecondaryButton() = componentSecondaryButton.gone()

    // Each call replaces the button's previous listener.
    fun onMainButtonClick(f: () -> Unit) =
        componentMainButton.setOnClickListener { f() }

    fun onSecondaryButtonClick(f: () -> Unit) =
        componentSecondaryButton.setOnClickListener { f() }

    private fun TextView.hideIfEmpty() =
        if (text.isNullOrEmpty()) gone() else visible()

    private fun Button.hideIfEmpty() =
        if (text.isNullOrEmpty()) gone() else visible()
}
