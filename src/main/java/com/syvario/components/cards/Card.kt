/*
 * An abstract ConstraintLayout base that gives card subclasses text getters and setters, caption
 * visibility and image loading over child views found by id. Each child view is looked up lazily
 * on first use and then cached, so a subclass must inflate a layout with these ids before any
 * accessor runs. It should then call initCommonAttrs to copy XML attributes onto those views.
 * Image loading goes through the shared setImageUrl extension, passing the placeholder, error and
 * callback arguments through unchanged.
 */
package com.syvario.components.cards

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.engine.GlideException
import com.syvario.components.R
import com.syvario.components.form.textcompound.TextCompound
import com.syvario.utils.gone
import com.syvario.utils.setImageUrl
import com.syvario.utils.visible

@Suppress("unused", "MemberVisibilityCanBePrivate")
abstract class Card @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Each lookup runs once, on first access, and keeps its result, so it must not run before the
     * subclass has inflated its children.
     */
    private val cardHeaderCompound by lazy { findViewById<TextCompound>(R.id.bottomTextCompound) }
    private val cardTitle by lazy { findViewById<TextView>(R.id.title) }
    private val cardSubtitle by lazy { findViewById<TextView>(R.id.subtitle) }
    private val cardCaption by lazy { findViewById<TextView>(R.id.topCaption) }

    val cardImage: ImageView by lazy { findViewById<ImageView>(R.id.image) }

    fun setHeaderCompound(value: TextCompound.TextCompoundData) {
        // A blank originalTitle hides the caption, but a non-blank one does not show it again;
        // showCaption must be called for that.
        if(value.originalTitle.isBlank()) {hideCaption()}
        cardHeaderCompound.data = value
    }

    fun getHeaderCompound(): TextCompound.TextCompoundData {
        return cardHeaderCompound.data
    }

    fun setTitle(value: String) {
        cardTitle.text = value
    }

    fun getTitle(): String {
        return cardTitle.text.toString()
    }

    fun setCaption(value: String) {
        cardCaption.text = value
    }

    fun getCaption(): String {
        return cardCaption.text.toString()
    }

    fun setSubtitle(value: String) {
        cardSubtitle.text = value
    }

    fun getSubtitle(): String {
        return cardSubtitle.text.toString()
    }

    protected fun initCommonAttrs(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) {
        // Each attribute missing from XML and the styles gives null, so the matching setter is
        // skipped and the view keeps its layout value; the array is recycled only after every
        // read.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.Card, defStyleAttr, defStyleRes)
        array.getString(R.styleable.Card_card_title)?.run { setTitle(this) }
        array.getString(R.styleable.Card_card_subtitle)?.run { setSubtitle(this) }
        array.getString(R.styleable.Card_card_caption)?.run { setCaption(this) }
        array.getDrawable(R.styleable.Card_card_image)?.run { cardImage.setImageDrawable(this) }
        array.recycle()
    }

    /**
     * Loads into any given ImageView, not only cardImage, and is open so subclasses can change how
     * images are loaded.
     */
    open fun setImageUrl(
        target: ImageView,
        url: String,
        placeholder: Int? = null,
        error: Int? = null,
        onLoadFailed: ((GlideException) -> Unit)? = null,
        onResourceReady: ((Bitmap) -> Unit)? = null,
        onLoadSuccess: (() -> Unit)? = null
    ) {
        target.setImageUrl(url, placeholder, error, onLoadFailed, onResourceReady, onLoadSuccess)
    }

    open fun setImageUrl(
        url: String,
        placeholder: Int? = null,
        error: Int? = null,
        onLoadFailed: ((GlideException) -> Unit)? = null,
        onResourceReady: ((Bitmap) -> Unit)? = null,
        onLoadSuccess: (() -> Unit)? = null
    ) {
        // Same as the overload above, but the target is always cardImage.
        cardImage.setImageUrl(url, placeholder, error, onLoadFailed, onResourceReady, onLoadSuccess)
    }

    fun showCaption() {
        cardCaption.visible()
    }

    fun hideCaption() {
        cardCaption.gone()
    }

}
