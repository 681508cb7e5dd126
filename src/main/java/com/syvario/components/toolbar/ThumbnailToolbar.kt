/*
 * Shows a title plus, depending on a sealed view state, nothing, a search icon, or a circular
 * thumbnail loaded from a URL, a drawable resource or a tinted color. Assigning state dispatches
 * to one draw method, which toggles search icon and thumbnail visibility and writes the title into
 * the inflated layout. At construction, styled attributes choose the starting state. The draw
 * methods need binding, which is declared before the init block and so is set before it runs.
 */
package com.syvario.components.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.syvario.components.R
import com.syvario.components.databinding.ThumbnailToolbarBinding
import com.syvario.utils.applyAndRecycle
import com.syvario.utils.gone
import com.syvario.utils.setCircularImageResource
import com.syvario.utils.setCircularImageUrl
import com.syvario.utils.visible

class ThumbnailToolbar constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : Toolbar(context, attrs, defStyleAttr) {

    constructor(context: Context) :
            this(context, null, 0, 0)


    constructor(context: Context, attrs: AttributeSet?) :
            this(context, attrs, 0, 0)


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            this(context, attrs, defStyleAttr, 0)


    /**
     * A resource id or color equal to 0 counts as unset, so a fully transparent color (value 0)
     * cannot select the color state.
     */
    companion object {
        private const val DEFAULT_TITLE = ""
        private const val DEFAULT_LOCAL_THUMB = 0
        private const val DEFAULT_COLOR_THUMB = 0
    }


    /**
     * Each subtype is one display mode, and the when in the state setter covers all five, so a new
     * subtype needs its own branch and draw method there.
     */
    sealed class ViewState(open val title: String) {
        data class OnlyTitle(override val title: String) : ViewState(title)
        data class Search(override val title: String) : ViewState(title)
        data class RemoteThumbnail(override val title: String, val imageUrl: String) : ViewState(title)
        data class LocalThumbnail(override val title: String, val imageResource: Int) : ViewState(title)
        data class ColorThumbnail(override val title: String, val color: Int) : ViewState(title)
    }

    /**
     * Inflates the layout directly into this toolbar.
     */
    private val binding = ThumbnailToolbarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The initial value is stored without running the setter, so the views keep their layout
     * defaults until a state is assigned.
     */
    var state: ViewState = ViewState.OnlyTitle("")
        set(value) {
            field = value
            when (value) {
                is ViewState.Search -> drawSearchState(value)
                is ViewState.RemoteThumbnail -> drawThumbnailRemoteState(value)
                is ViewState.LocalThumbnail -> drawThumbnailLocalState(value)
                is ViewState.OnlyTitle -> drawOnlyTitleState(value)
                is ViewState.ColorThumbnail -> drawThumbnailColorState(value)
            }
        }

    private fun drawOnlyTitleState(state: ViewState.OnlyTitle) {
        with(binding) {
            searchIcon.gone()
            thumbnail.gone()
            customTitle.text = state.title
        }
    }

    private fun drawSearchState(state: ViewState.Search) {
        with(binding) {
            searchIcon.visible()
            thumbnail.gone()
            customTitle.text = state.title
        }
    }

    private fun drawThumbnailRemoteState(state: ViewState.RemoteThumbnail) {
        with(binding) {
            thumbnail.setCircularImageUrl(state.imageUrl)
            customTitle.text = state.title
            showThumbnail()
        }
    }

    private fun drawThumbnailLocalState(state: ViewState.LocalThumbnail) {
        with(binding) {
            thumbnail.setCircularImageResource(state.imageResource)
            customTitle.text = state.title
            showThumbnail()
        }
    }

    private fun drawThumbnailColorState(state: ViewState.ColorThumbnail) {
        with(binding) {
            // Clears any image left by a previous remote or local state so the tinted background
            // shape shows through.
            thumbnail.setImageDrawable(null)
            thumbnail.background = ContextCompat.getDrawable(context, R.drawable.background_skeleton)
            thumbnail.backgroundTintList = ColorStateList.valueOf(state.color)
            customTitle.text = state.title
            showThumbnail()
        }
    }

    /**
     * Shared by the three thumbnail states; it hides the search icon in case the previous state
     * was Search.
     */
    private fun showThumbnail() {
        with(binding) {
            searchIcon.gone()
            thumbnail.visible()
        }
    }

    /**
     * Attributes are read in order and each match replaces state, so color beats local thumbnail,
     * which beats title. For example, title "Inbox" plus a color gives ColorThumbnail("", color),
     * which drops the title. defStyleRes is used only here, because the Toolbar superclass call
     * does not receive it.
     */
    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ThumbnailToolbar,
            defStyleAttr,
            defStyleRes
        ).applyAndRecycle {
            getString(R.styleable.ThumbnailToolbar_thumbnailToolbar_title)?.let {
                state = ViewState.OnlyTitle(it)
            }
            getResourceId(R.styleable.ThumbnailToolbar_thumbnailToolbar_localThumbnail, DEFAULT_LOCAL_THUMB).takeIf {
                it != DEFAULT_LOCAL_THUMB
            }?.let {
                state = ViewState.LocalThumbnail("", it)
            }
            getColor(R.styleable.ThumbnailToolbar_thumbnailToolbar_colorThumbnail, DEFAULT_COLOR_THUMB).takeIf {
                it != DEFAULT_COLOR_THUMB
            }?.let {
                state = ViewState.ColorThumbnail("", it)
            }
        }
    }

}
