/*
 * Shows a horizontally paged list of images in a recycler view inflated from a layout, with dot
 * indicators and optional auto-scrolling. Style attributes supply the placeholder resource and
 * timer delay during construction, and the timer setter pushes its value into the recycler view,
 * so the layout must be inflated first. Assigning images wraps each URL with the placeholder,
 * hands the list to the adapter, swaps in a fresh scroll listener sized to the adapter and jumps
 * to the starting position. Click and exposure events from the adapter are forwarded to the public
 * nullable callbacks.
 */
package com.syvario.components.images.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.syvario.components.R
import com.syvario.components.images.carousel.adapter.DotIndicatorDecoration
import com.syvario.components.images.carousel.adapter.ImageCarouselAdapter
import com.syvario.components.list.AutoScrollableRecyclerView
import com.syvario.utils.applyAndRecycle

class ImageCarousel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0, @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val NO_PLACEHOLDER = 0
    private val NO_TIMER = 0

    private var placeholderImage = NO_PLACEHOLDER
    private val imageAdapter: ImageCarouselAdapter = ImageCarouselAdapter()
    /**
     * Stored in seconds; the setter converts to milliseconds for the recycler view, so 3 becomes
     * 3000.
     */
    var timerDelayInSeconds = NO_TIMER
        set(delayInSecond) {
            field = delayInSecond
            findViewById<AutoScrollableRecyclerView>(R.id.imageCarousel).timerDelayInMs = delayInSecond.toMs()
        }
    var onImageClick: ((Int) -> Unit)? = null
    var onItemShow: ((Image, View?, List<View>) -> Unit)? = null
    var onItemHide: ((Image) -> Unit)? = null
    /**
     * Created only once images yield at least one adapter item, which is why removal checks
     * isInitialized first.
     */
    private lateinit var onScrollListener: OnScrollListener
    var images: List<ImageUrl> = emptyList()
        set(images) {
            field = images
            updateCarousel(images)
        }

    init {
        // Inflation must come before obtainAttrs, because setting timerDelayInSeconds there looks
        // up the recycler view by id.
        LayoutInflater.from(context).inflate(R.layout.imagecarousel, this, true)
        obtainAttrs(context, attrs, defStyleAttr, defStyleRes)
        setupCarousel()
    }

    private fun obtainAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ImageCarousel, defStyleAttr, defStyleRes).applyAndRecycle {
            placeholderImage = getResourceId(R.styleable.ImageCarousel_imageCarousel_imagePlaceholder, NO_PLACEHOLDER)
            timerDelayInSeconds = getInteger(R.styleable.ImageCarousel_imageCarousel_timerDelayInSeconds, NO_TIMER)
        }
    }

    private fun setupCarousel() {
        findViewById<AutoScrollableRecyclerView>(R.id.imageCarousel).apply {
            layoutManager = LinearLayoutManager(this@ImageCarousel.context, RecyclerView.HORIZONTAL, false)
        }
        imageAdapter.apply {
            onImageClickCallback = { onImageClick?.invoke(it) }
            // These lambdas read the callback properties only when fired, so callbacks assigned
            // after construction still take effect.
            onExposureBind = { item, view, secondaryViews -> onItemShow?.invoke(item, view, secondaryViews) }
            onExposureUnBind = { onItemHide?.invoke(it) }
            onImageClickCallback = { onImageClick?.invoke(it) }
        }
        findViewById<AutoScrollableRecyclerView>(R.id.imageCarousel).apply {
            adapter = imageAdapter
            addItemDecoration(DotIndicatorDecoration(this@ImageCarousel.context))
        }
        // Snaps scrolling to whole items, so the view settles on one image at a time.
        PagerSnapHelper().apply { attachToRecyclerView(findViewById(R.id.imageCarousel)) }
    }

    private fun updateCarousel(images: List<ImageUrl>) {
        imageAdapter.items = images.map { Image(it, placeholderImage) }
        // Removing the previous listener before adding a new one leaves at most one listener
        // attached after each update.
        if (::onScrollListener.isInitialized) findViewById<AutoScrollableRecyclerView>(R.id.imageCarousel).removeOnScrollListener(onScrollListener)
        // An empty adapter gets no listener and no initial scroll.
        imageAdapter.listSize.takeIf { it >= 1 }?.let {
            onScrollListener = OnScrollListener(imageAdapter.listSize, findViewById<AutoScrollableRecyclerView>(R.id.imageCarousel).layoutManager as LinearLayoutManager)
            findViewById<AutoScrollableRecyclerView>(R.id.imageCarousel).addOnScrollListener(onScrollListener)
            // Starts at position listSize, the same position OnScrollListener returns to, so with
            // 3 items the carousel opens at position 3.
            findViewById<AutoScrollableRecyclerView>(R.id.imageCarousel).scrollToPosition(imageAdapter.listSize)
        }
    }

    private fun Int.toMs() = this * 1000L

    /**
     * placeHolderResource receives placeholderImage, which is 0 when the style attribute was
     * absent.
     */
    data class Image(val imageUrl: ImageUrl, val placeHolderResource: Int?)
}
