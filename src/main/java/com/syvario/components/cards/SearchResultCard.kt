package com.syvario.components.cards

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.engine.GlideException
import com.syvario.components.R
import com.syvario.components.databinding.CardSearchResultBinding
import com.syvario.utils.applyAndRecycle
import com.syvario.utils.setImageUrl

class SearchResultCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.searchResultCardStyle,
    defStyleRes: Int = 0
) : Card(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout is already a child of this card. This
     * initializer runs before the init block below, so binding is ready when attributes are
     * applied.
     */
    private val binding = CardSearchResultBinding.inflate(LayoutInflater.from(context), this, true)

    var onSearchResultClickListener: (() -> Unit)? = null

    init {
        // Relies on binding having been initialized above. Property initializers and init blocks
        // run in declaration order.
        initCommonAttrs(context, attrs, defStyleAttr, defStyleRes)
        initSearchResultCardAttrs(context, attrs, defStyleAttr, defStyleRes)
        initListeners()
    }

    private fun initSearchResultCardAttrs(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.SearchResultCard, defStyleAttr, defStyleRes
        ).applyAndRecycle {
            // getString returns null when the attribute is absent. The setter is then skipped and
            // the layout's own text stays.
            getString(R.styleable.SearchResultCard_searchResultCard_title)?.apply {
                setTitle(this)
            }
            getString(R.styleable.SearchResultCard_searchResultCard_subtitle)?.apply {
                setSubtitle(this)
            }
        }
    }

    private fun initListeners() {
        // The listener is read at click time, so it can be assigned after construction. While it
        // is null, clicks do nothing.
        binding.root.setOnClickListener {
            onSearchResultClickListener?.invoke()
        }
    }

    /** Loads the image from the given URL into the card image.
     *
     * @param url URL string
     * @param placeholder Placeholder drawable resource id shown while the image is loading
     * @param error Error drawable resource id shown if the image could not be loaded
     * @param onLoadFailed Callback for load image failed
     * @param onResourceReady Callback for load image success
     * @param onLoadSuccess Callback for load image success if you do not need to know Bitmap
     * */
    override fun setImageUrl(
        url: String,
        @DrawableRes placeholder: Int?,
        @DrawableRes error: Int?,
        onLoadFailed: ((GlideException) -> Unit)?,
        onResourceReady: ((Bitmap) -> Unit)?,
        onLoadSuccess: (() -> Unit)?
    ) {
        // All callbacks are passed through unchanged to binding.image.
        binding.image.setImageUrl(url, placeholder, error, onLoadFailed, onResourceReady, onLoadSuccess)
    }
}
