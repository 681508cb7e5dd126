/*
 * Lays out a settings row as a ConstraintLayout whose title, start icon, end icon and divider are
 * found by id, not inflated here, so a subclass must inflate a layout holding those ids before any
 * member touches them. Subclasses call obtainCommonAttrs to apply the XML attributes. Those
 * attributes go through the same setters used at runtime, such as title, showSeparator,
 * hideSeparator and titleAppearance. enable and disable switch the children together with the
 * row's own clickability.
 */
package com.syvario.components.preference

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.syvario.components.R
import com.syvario.utils.applyAndRecycle
import com.syvario.utils.gone
import com.syvario.utils.visible

abstract class Preference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.LargePreferenceStyle,
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Updating such appearance doesn't change anything for a component
         */
        @StyleRes
        val DEFAULT_APPEARANCE: Int = R.style.TextAppearance_SyvaRio_Body_M
    }

    /**
     * The lookup runs once, on first access, and its result is kept for the view's lifetime,
     * including a null found before the layout was inflated.
     */
    private val componentTitle by lazy { findViewById<TextView>(R.id.title) }
    private val componentStartIcon by lazy { findViewById<ImageView>(R.id.startIcon) }
    /**
     * Every use of the end icon goes through a safe call, so with no endIcon in the layout the
     * end-icon setters do nothing instead of throwing.
     */
    private val componentEndIcon by lazy { findViewById<ImageView>(R.id.endIcon) }
    private val componentDivider by lazy { findViewById<View>(R.id.divider) }

    var title: String
        get() = componentTitle.text.toString()
        set(value) {
            componentTitle.text = value
        }

    protected fun obtainCommonAttrs(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.Preference,
            defStyleAttr,
            defStyleRes
        ).applyAndRecycle {
            // A missing attribute gives null, so the current title is left untouched.
            getString(
                R.styleable.Preference_preference_title
            )?.let { title = it }
            getDrawable(R.styleable.Preference_preference_endIcon)?.let {
                componentEndIcon?.setImageDrawable(it)
            }
            // Only the start icon is made visible here; setting the end icon drawable leaves its
            // visibility as the layout set it.
            getDrawable(R.styleable.Preference_preference_startIcon)?.let {
                componentStartIcon.setImageDrawable(it)
                componentStartIcon.visible()
            }
            getColorStateList(R.styleable.Preference_preference_endIcon_tint)?.let { colors ->
                componentEndIcon?.imageTintList = colors
            }
            getColorStateList(R.styleable.Preference_preference_startIcon_tint)?.let { colors ->
                componentStartIcon.imageTintList = colors
            }
            // The separator is shown when the attribute is absent.
            if (getBoolean(R.styleable.Preference_preference_separator_visible, true)) {
                showSeparator()
            } else {
                hideSeparator()
            }
            // With no titleAppearance attribute the default id comes back, which titleAppearance
            // skips, so the layout's own title style stays in force.
            titleAppearance(
                getResourceId(
                    R.styleable.Preference_preference_titleAppearance,
                    DEFAULT_APPEARANCE
                )
            )
        }
    }

    /**
     * Use this method to show the separator
     */
    fun showSeparator() = componentDivider.visible()

    /**
     * Use this method to hide the separator
     */
    fun hideSeparator() = componentDivider.gone()

    /**
     * Displays the end icon. To hide it, use [hideEndIcon]
     */
    fun showEndIcon() = componentEndIcon?.visible()

    /**
     * Hides the end icon. To show it back, use [showEndIcon]
     */
    fun hideEndIcon() = componentEndIcon?.gone()

    /**
     * Both setIcon overloads and tintIcon act on the end icon only; the private start icon is set
     * only from XML in obtainCommonAttrs.
     */
    fun setIcon(@DrawableRes id: Int) = componentEndIcon?.setImageResource(id)

    fun setIcon(drawable: Drawable) = componentEndIcon?.setImageDrawable(drawable)

    fun tintIcon(tint: ColorStateList?) {
        componentEndIcon?.imageTintList = tint
    }

    fun titleAppearance(@StyleRes appearance: Int) {
        // Passing DEFAULT_APPEARANCE does nothing, so it cannot reset a style applied earlier.
        if (appearance != DEFAULT_APPEARANCE) {
            TextViewCompat.setTextAppearance(componentTitle, appearance)
        }
    }

    /**
     * Clears the enabled state of both icons and the title and stops the row itself from taking
     * clicks; it is open so subclasses can extend it.
     */
    open fun disable() {
        componentStartIcon.isEnabled = false
        componentEndIcon?.isEnabled = false
        componentTitle.isEnabled = false
        isClickable = false
    }

    open fun enable() {
        componentStartIcon.isEnabled = true
        componentEndIcon?.isEnabled = true
        componentTitle.isEnabled = true
        isClickable = true
    }
}
