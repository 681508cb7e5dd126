/*
 * Block of two title and description pairs, top and bottom, that inflates its layout and sets
 * whichever of the four texts are given as XML attributes. Each property writes straight to its
 * TextView and then calls gone() or visible() on that view, depending on whether the new text is
 * blank. Views whose attribute is absent never go through that check, so they keep whatever
 * visibility the inflated layout gives them.
 */
package com.syvario.components.text

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvario.components.R
import com.syvario.utils.applyAndRecycle
import com.syvario.utils.gone
import com.syvario.utils.visible

class TitleDescriptionDoubleBlock @JvmOverloads constructor(context: Context,
                              attrs: AttributeSet? = null,
                              defStyleAttr: Int = 0,
                              defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The properties declared below have no backing fields, so calling their setters here, before
     * their declarations, works; only the inflation step has to come first.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_titleanddescriptionblock, this, true)

        context.theme.obtainStyledAttributes(attrs, R.styleable.TitleAndDescriptionBlock, defStyleAttr, defStyleRes)
            .applyAndRecycle {
                getString(R.styleable.TitleAndDescriptionBlock_titleAndDescriptionBlock_titleTop)?.apply {
                    titleTop = this
                }
                getString(R.styleable.TitleAndDescriptionBlock_titleAndDescriptionBlock_descriptionTop)?.apply {
                    descriptionTop = this
                }
                getString(R.styleable.TitleAndDescriptionBlock_titleAndDescriptionBlock_titleBottom)?.apply {
                    titleBottom = this
                }
                getString(R.styleable.TitleAndDescriptionBlock_titleAndDescriptionBlock_descriptionBottom)?.apply {
                    descriptionBottom = this
                }
            }
    }

    var titleTop: String
        get() = findViewById<TextView>(R.id.titleTopView).text.toString()
        set(value) {
            findViewById<TextView>(R.id.titleTopView).text = value
            // Passes the view that was just written, so its visibility follows the latest top
            // title.
            updateVisibility(findViewById(R.id.titleTopView))
        }

    var descriptionTop: String
        get() = findViewById<TextView>(R.id.descriptionTopView).text.toString()
        set(value) {
            findViewById<TextView>(R.id.descriptionTopView).text = value
            updateVisibility(findViewById(R.id.descriptionTopView))
        }

    var titleBottom: String
        get() = findViewById<TextView>(R.id.titleBottomView).text.toString()
        set(value) {
            findViewById<TextView>(R.id.titleBottomView).text = value
            updateVisibility(findViewById(R.id.titleBottomView))
        }

    var descriptionBottom: String
        get() = findViewById<TextView>(R.id.descriptionBottomView).text.toString()
        set(value) {
            findViewById<TextView>(R.id.descriptionBottomView).text = value
            updateVisibility(findViewById(R.id.descriptionBottomView))
        }

    /**
     * Blank means empty or whitespace only: "" and "  " take the gone() path, while " a " takes
     * the visible() path.
     */
    private fun updateVisibility(textView: TextView) {
        if (textView.text.isBlank()) {
            textView.gone()
        } else {
            textView.visible()
        }
    }
}
