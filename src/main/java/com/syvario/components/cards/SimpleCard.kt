/*
 * Custom CardView that inflates the card_simple layout into itself and then fills it from styled
 * attributes: title, description, and whether the description is shown. The title and description
 * properties and the image setters keep no copy of their own. Each access finds the child view by
 * id and reads or writes it directly, so the inflate must come before any of them.
 */
package com.syvario.components.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import com.syvario.components.R
import com.syvario.utils.applyAndRecycle
import com.syvario.utils.gone
import com.syvario.utils.setImageUrl
import com.syvario.utils.visible

class SimpleCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.simpleCardStyle,
    defStyleRes: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    init {
        // Inflating comes first because the attribute block below writes through title and
        // description, which find their TextViews by id; before this call those lookups would find
        // no view.
        LayoutInflater.from(context).inflate(R.layout.card_simple, this, true)
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.SimpleCard, defStyleAttr, defStyleRes
        ).applyAndRecycle {
            // An absent attribute gives a null string, so the layout's own text is left in place.
            getString(R.styleable.SimpleCard_simpleCard_title)?.apply {
                title = this
            }
            getString(R.styleable.SimpleCard_simpleCard_description)?.apply {
                description = this
            }
            // The flag defaults to true, so the description stays visible unless the attribute is
            // explicitly set to false.
            setDescriptionVisibility(
                getBoolean(R.styleable.SimpleCard_simpleCard_showDescription, true)
            )
        }
    }

    /**
     * There is no backing field, which is why the init block above can assign this property even
     * though it is declared later in the class.
     */
    var title: String
        get() = findViewById<TextView>(R.id.title).text.toString()
        set(value) {
            findViewById<TextView>(R.id.title).text = value
        }

    var description: String
        get() = findViewById<TextView>(R.id.description).text.toString()
        set(value) {
            findViewById<TextView>(R.id.description).text = value
        }

    fun setDescriptionVisibility(isVisible: Boolean) {
        if (isVisible) {
            findViewById<TextView>(R.id.description).visible()
        } else {
            findViewById<TextView>(R.id.description).gone()
        }
    }

    fun setImageResource(@DrawableRes resourceId: Int) {
        findViewById<ImageView>(R.id.image).setImageResource(resourceId)
    }

    /** Sets Image Url.
     *
     * @param placeholder Placeholder drawable resource id shown while the image is loading
     * @param error Error drawable resource id shown if the image could not be loaded
     * */
    fun setImageUrl(
        url: String, @DrawableRes placeholder: Int? = null, @DrawableRes error: Int? = null
    ) {
        // When placeholder or error are omitted, null is passed on to the setImageUrl extension.
        findViewById<ImageView>(R.id.image).setImageUrl(url, placeholder, error)
    }
}
