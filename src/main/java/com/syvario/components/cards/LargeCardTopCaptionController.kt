/*
 * Supplies LargeCard's top caption behaviour as extension members that LargeCard gains through
 * interface delegation. Views are found by id on every call, and the TypedArray helpers read the
 * LargeCard styleable and apply a value only when the attribute is present.
 */
package com.syvario.components.cards

import android.content.res.TypedArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syvario.components.R

class LargeCardTopCaptionController : TopCaptionViewController<LargeCard> {
    override val LargeCard.topCaptionView: View
        get() {
            return findViewById<LinearLayout>(R.id.topCaption)
        }

    override var LargeCard.topCaptionText: String
        get() {
            // No copy of the text is kept here: both accessors go to the TextView each time.
            return findViewById<TextView>(R.id.topCaptionText).text.toString()
        }
        set(value) {
            findViewById<TextView>(R.id.topCaptionText).text = value
        }

    override fun LargeCard.setTopCaptionIconResource(resId: Int) {
        findViewById<ImageView>(R.id.topCaptionIcon).setImageResource(resId)
    }

    override fun TypedArray.applyTopCaptionIcon(destinationView: ImageView) {
        // A missing attribute leaves whatever drawable the layout already gave the icon.
        getDrawable(R.styleable.LargeCard_largeCard_top_caption_icon)
            ?.let {
                destinationView.setImageDrawable(it)
            }
    }

    override fun TypedArray.applyTopCaptionText(receiver: LargeCard) {
        // When the attribute is absent, the caption keeps its inflated text.
        getString(R.styleable.LargeCard_largeCard_top_caption_text)?.let {
            receiver.topCaptionText = it
        }
    }

}
