/*
 * Card subclass that inflates the card_small layout, then applies the common card attributes
 * followed by its own attributes: a caption, the start button's text and the start button's icon.
 * Everything about the start button comes from a SmallCardViewController instance through
 * interface delegation. Image loading is overridden to use the fit-to-width variant.
 */
package com.syvario.components.cards

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.engine.GlideException
import com.syvario.components.R
import com.syvario.utils.applyAndRecycle
import com.syvario.utils.setImageUrlFitWidth

class SmallCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.smallCardStyle,
    defStyleRes: Int = 0
) : Card(context, attrs, defStyleAttr), CardViewController<SmallCard> by SmallCardViewController() {
    companion object {
        /**
         * Used whenever the start button icon attribute is missing.
         */
        private val DEFAULT_START_BUTTON_ICON = R.drawable.ic_search_similars_padding
    }

    init {
        // The layout must be inflated before the attributes are read, because the delegated
        // controller finds the start button by id.
        LayoutInflater.from(context).inflate(R.layout.card_small, this, true)
        initCommonAttrs(context, attrs, defStyleAttr, defStyleRes)
        initSmallCardAttrs(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun initSmallCardAttrs(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.SmallCard, defStyleAttr, defStyleRes
        ).applyAndRecycle {
            getString(R.styleable.SmallCard_smallCard_top_caption_text)?.apply {
                setCaption(this)
            }

            getString(R.styleable.SmallCard_smallCard_start_actionbutton_text)?.apply {
                // The label selects the card as the extension receiver, since inside this block
                // the implicit receiver is the styled attribute array.
                this@SmallCard.setStartButtonText(this)
            }

            // The icon is always set: getResourceId returns the default icon when the attribute is
            // absent.
            this@SmallCard.setStartButtonIconResource(
                getResourceId(R.styleable.SmallCard_smallCard_start_actionbutton_icon, DEFAULT_START_BUTTON_ICON)
            )
        }
    }

    /** Loads the image fitted to the card width. */
    override fun setImageUrl(
        url: String,
        @DrawableRes placeholder: Int?,
        @DrawableRes error: Int?,
        onLoadFailed: ((GlideException) -> Unit)?,
        onResourceReady: ((Bitmap) -> Unit)?,
        onLoadSuccess: (() -> Unit)?
    ) {
        // The URL, drawables and callbacks are passed on unchanged to the width-fitting loader for
        // cardImage.
        cardImage.setImageUrlFitWidth(url, placeholder, error, onLoadFailed, onResourceReady, onLoadSuccess)
    }
}
