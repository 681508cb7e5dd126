/*
 * Renders small product cards in a RecyclerView on top of a skeleton list base, plays a one-off
 * start-button animation on the card at position 0, and forwards visibility-tracking events.
 * Binding a card registers its container with the visibility tracker, and recycling a card
 * unregisters it. The animation status comes from the AnimationConcurrent delegate and is shared
 * across the adapter: initAnimationButtonStartingAt runs through acquireAnimation,
 * onFabIconVisible sets InProgress and then Done(0), and each failure path calls releaseAnimation.
 * The owner supplies behaviour through the nullable callback properties.
 */
package com.syvario.chatme.productui.view.textresults.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvario.androidbase.extension.conditionOnViewByPosition
import com.syvario.androidbase.utils.animation.AnimationConcurrent
import com.syvario.androidbase.utils.animation.DispatchAnimationStatus
import com.syvario.androidbase.utils.animation.SingleAnimationStatus
import com.syvario.androidbase.view.list.ListItem
import com.syvario.androidbase.view.list.SkeletonListAdapter
import com.syvario.chatme.product.model.appendDiscountPercentageToSuffix
import com.syvario.chatme.productui.R
import com.syvario.chatme.productui.databinding.ItemProductSmallBinding
import com.syvario.chatme.productui.databinding.ItemProductSmallSkeletonBinding
import com.syvario.chatme.productui.view.mappers.toTextCompound
import com.syvario.chatme.productui.view.textresults.ProductSmallUiModel
import com.syvario.chatme.viewability.checker.VisibilityChecker
import com.syvario.chatme.viewability.mapper.TrackResult
import com.syvario.chatme.viewability.models.ViewTrack
import com.syvario.chatme.viewability.tracker.VisibilityTracker
import com.syvario.components.cards.SmallCard
import com.syvario.utils.gone
import com.syvario.utils.visible

/**
 * The animation status, acquireAnimation and releaseAnimation all come from SingleAnimationStatus,
 * built with position 0.
 */
internal class ProductAdapter :
    SkeletonListAdapter<ItemProductSmallSkeletonBinding>(
        ItemProductSmallSkeletonBinding::inflate,
        ProductSmallUiModel
    ),
    AnimationConcurrent by SingleAnimationStatus(ANIMATION_ITEM_POSITION),
    VisibilityTracker.VisibilityTrackerListener {

    var onItemClickListener: ((ProductSmallUiModel, Int) -> Unit)? = null
    var onStartButtonClickListener: ((ProductSmallUiModel) -> Unit)? = null
    var onTrackEventCallback: ((List<TrackResult.TrackEvent>) -> Unit)? = null
    var onItemRenderCallback: (() -> Unit)? = null
    var onItemAnimated: (() -> Unit)? = null
    var visibilityTracker: VisibilityTracker? = null
        set(value) {
            // The old tracker drops this adapter as its listener before the new one adopts it, so
            // only the current tracker reports back here.
            field?.removeVisibilityTrackerListener()
            value?.setVisibilityTrackerListener(this)
            field = value
        }
    /**
     * Used to require the start button to be 100 percent visible before it animates.
     */
    val visibilityChecker = VisibilityChecker()

    override fun initViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemProductSmallBinding.inflate(LayoutInflater.from(parent.context))
        return ProductViewHolder(binding)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Registers the listener again after a detach removed it, because the setter only
        // registers when the tracker is assigned.
        this.visibilityTracker?.setVisibilityTrackerListener(this)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.visibilityTracker?.removeVisibilityTrackerListener()
    }

    override fun bindView(holder: RecyclerView.ViewHolder, position: Int, itemList: ListItem.Render<*>) {
        // Only ProductSmallUiModel items are bound; any other render item leaves the holder as it
        // was.
        when (val product = itemList.renderItem) {
            is ProductSmallUiModel -> (holder as ProductViewHolder).bind(product)
        }
    }

    override fun viewAppear(holder: RecyclerView.ViewHolder, position: Int, itemList: ListItem.Render<*>) {
        super.viewAppear(holder, position, itemList)
        onItemRenderCallback?.invoke()
    }

    override fun viewRecycled(holder: RecyclerView.ViewHolder, position: Int, listItem: ListItem.Render<*>) {
        (holder as? ProductViewHolder)?.also { vh ->
            vh.onUntrack(listItem)

            // Only a Done status whose position equals the recycled position cancels the card
            // animation and frees the status; InProgress and NoInit are left alone.
            when (val status = animationStatus) {
                is DispatchAnimationStatus.Done -> {
                    if (position == status.position) {
                        vh.cancelAnimation()
                        releaseAnimation()
                    }
                }
                DispatchAnimationStatus.NoInit -> Unit
                else -> Unit
            }
        }
    }

    fun initAnimationButtonStartingAt(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager
    ) {
        // The block releases the status when no holder is laid out at position 0 or when its start
        // button is not fully on screen. Only when the holder exists and the button is fully
        // visible does it continue to onFabIconVisible.
        acquireAnimation {
            recyclerView.findViewHolderForAdapterPosition(ANIMATION_ITEM_POSITION)?.also { vh ->
                if (
                    layoutManager.conditionOnViewByPosition(
                        R.id.buttonStart,
                        ANIMATION_ITEM_POSITION
                    ) { holder: View, id: Int ->
                        visibilityChecker.isVisible(
                            holder.findViewById(id),
                            MIN_PERCENTAGE_OF_VIEW_FOR_EYE
                        )
                    }
                ) {
                    onFabIconVisible(vh)
                } else {
                    releaseAnimation()
                }
            } ?: releaseAnimation()
        }
    }

    /**
     * Cancels the button animation for all `ProductViewHolder`
     * and resets animation status
     *
     * @param recyclerView The `RecyclerView` containing the items
     *
     */
    fun cancelAnimationButton(recyclerView: RecyclerView) {
        // Positions without a laid-out holder return null here, so only attached cards have their
        // animation cancelled.
        for (position in 0 until currentList.size) {
            recyclerView.findViewHolderForAdapterPosition(position)?.also { vh ->
                (vh as? ProductViewHolder)?.cancelAnimation()
            }
        }
        releaseAnimation()
    }

    internal fun onFabIconVisible(data: RecyclerView.ViewHolder) {
        (data as? ProductViewHolder)?.also {
            // Both positions must be 0, so a holder whose adapter and layout positions disagree,
            // as during a pending change, does not animate.
            if (it.bindingAdapterPosition == ANIMATION_ITEM_POSITION &&
                it.layoutPosition == ANIMATION_ITEM_POSITION
            ) {
                // InProgress covers the start of the animation and the callback. The final Done(0)
                // is the value viewRecycled later compares against.
                animationStatus = DispatchAnimationStatus.InProgress
                it.initAnimation()
                onItemAnimated?.invoke()
                animationStatus = DispatchAnimationStatus.Done(ANIMATION_ITEM_POSITION)
            } else {
                releaseAnimation()
            }
        } ?: releaseAnimation()
    }

    override fun onViewedChanged(trackedViews: List<TrackResult>) {
        // Only TrackEvent results are forwarded, and the callback still runs when that filtered
        // list is empty.
        val trackEvent = trackedViews.filterIsInstance<TrackResult.TrackEvent>()
        onTrackEventCallback?.invoke(trackEvent)
    }

    inner class ProductViewHolder(private val binding: ItemProductSmallBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun initAnimation() {
            with(binding.card) { initAnimation() }
        }

        fun cancelAnimation() {
            with(binding.card) { cancelAnimation() }
        }

        fun bind(product: ProductSmallUiModel) = with(binding.card) {
            // The start button is shown only after the image loads and is hidden if the load
            // fails.
            setImageUrl(
                url = product.imageUrl,
                error = R.drawable.card_vertical_error,
                onLoadFailed = { startButtonView.gone() },
                onResourceReady = { startButtonView.visible() }
            )
            setHeaderCompound(product.priceSummaryData.toTextCompound())
            setTitle(product.name)
            setSubtitle(product.subHeader)
            onStartButtonClick { onStartButtonClickListener?.invoke(product) }
            setStartButtonText(context.getString(R.string.general_find_similars))
            configureBottomCaption(product)

            itemView.setOnClickListener {
                // adapterPosition is read when the click happens, not captured at bind time.
                onItemClickListener?.invoke(product, adapterPosition)
            }

            // The card's container is tracked under the product id, with the product as its
            // payload.
            visibilityTracker?.addView(
                ViewTrack(
                    this@ProductViewHolder.binding.container,
                    tag = product.id,
                    childViews = emptyList()
                ),
                product
            )
        }

        fun onUntrack(item: ListItem) {
            visibilityTracker?.removeTrack(item)
        }

        private fun SmallCard.configureBottomCaption(product: ProductSmallUiModel) =
            product.hasDiscount.takeIf { it == true }?.also {
                setCaption(product.discountPercentage.appendDiscountPercentageToSuffix())
                showCaption()
            } ?: hideCaption()
    }

    companion object {
        const val ANIMATION_ITEM_POSITION = 0
        /**
         * A percentage, so the button must be entirely visible.
         */
        const val MIN_PERCENTAGE_OF_VIEW_FOR_EYE = 100
    }
}
