/*
 * Drives a RecyclerView list of influencer posts with skeleton loaders, binding each
 * InfluencerPostUiModel into an InfluencerPostsViewHolder and starting or cancelling each card's
 * animation according to how much of its image is on screen. While attached, it collects scroll
 * events debounced by 50 ms and, after each pause, checks the window of visible holders against a
 * 90 percent image visibility threshold: loaded cards that pass start their animation, and the
 * rest cancel a pending one. Holders also receive a callback that runs the same check.
 * Disappearing or recycled cards have their animation reset. Visibility tracker results reach
 * onTrackEventCallback filtered to track events.
 */
package com.syvario.chatme.influencersui.view.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.syvario.androidbase.databinding.ItemSkeletonLoaderBinding
import com.syvario.androidbase.extension.findWindowViewItemViewHolderConditionStartingAt
import com.syvario.androidbase.extension.onScrolled
import com.syvario.androidbase.extension.onViewHolderRangePosition
import com.syvario.androidbase.extension.withLinearLayoutManager
import com.syvario.androidbase.utils.animation.CheckState
import com.syvario.androidbase.utils.animation.ViewState
import com.syvario.androidbase.view.list.ListItem
import com.syvario.androidbase.view.list.SkeletonListAdapter
import com.syvario.chatme.image.model.AspectRatio
import com.syvario.chatme.influencersui.R
import com.syvario.chatme.influencersui.databinding.ItemInfluencerPostBinding
import com.syvario.chatme.influencersui.databinding.ItemInfluencerPostSkeletonBinding
import com.syvario.chatme.influencersui.model.InfluencerPostUiModel
import com.syvario.chatme.influencersui.model.InfluencerUiItem
import com.syvario.chatme.influencersui.view.home.viewholders.InfluencerPostsViewHolder
import com.syvario.chatme.viewability.checker.VisibilityChecker
import com.syvario.chatme.viewability.mapper.TrackResult
import com.syvario.chatme.viewability.tracker.VisibilityTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InfluencerPostsAdapter :
    SkeletonListAdapter<ItemInfluencerPostSkeletonBinding>(
        skeletonInflater = ItemInfluencerPostSkeletonBinding::inflate,
        diffUtilComponent = InfluencerUiItem.Companion,
    ), VisibilityTracker.VisibilityTrackerListener {
    private val visibilityChecker = VisibilityChecker()
    /**
     * Invoked after every item that appears, whatever its type, once the base class has handled
     * it.
     */
    var onItemRenderCallback: (() -> Unit)? = null
    var onTrackEventCallback: ((List<TrackResult.TrackEvent>) -> Unit)? = null

    /**
     * These listeners are read once in initViewHolder and handed to each new holder, so they must
     * be assigned before holders are created; later assignments don't reach existing holders.
     */
    var moreOptionsClickListener: ((InfluencerPostUiModel) -> Unit)? = null
    var onBoundItemClickListener: ((InfluencerPostUiModel, Int) -> Unit)? = null
    var onProfileClickListener: ((InfluencerPostUiModel) -> Unit)? = null
    var onStartButtonClickListener: ((InfluencerPostUiModel) -> Unit)? = null
    var onOnBoardingView: (() -> Unit)? = null
    /**
     * Set in onAttachedToRecyclerView to rerun the visibility check for that RecyclerView; each
     * holder gets whatever value is present when it is created.
     */
    private var onItemVisibleRender: (() -> Unit)? = null
    /**
     * Cancelled on re-attach and on detach, so at most one scroll collector runs at a time.
     */
    private var scrollJob: Job? = null

    /**
     * A single map passed to every holder this adapter creates, so all holders share the same
     * position-to-CheckState entries.
     */
    private var checkedStatusPositions = mutableMapOf<Int, CheckState>()

    /**
     * A custom aspect ratio built from the "4:5" constant.
     */
    object FourToFive : AspectRatio.Custom(
        ASPECT_RATIO_FOUR_TO_FIVE
    )

    override val onBindLoader: (ItemSkeletonLoaderBinding) -> Unit = this::bindLoader

    /**
     * Gives each loader row the full parent width and the height of its content, then requests a
     * layout so the new params take effect.
     */
    private fun bindLoader(binding: ItemSkeletonLoaderBinding) {
        binding.root.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )

        binding.root.requestLayout()
    }

    override fun viewAppear(
        holder: RecyclerView.ViewHolder,
        position: Int,
        listItem: ListItem.Render<*>,
    ) {
        super.viewAppear(holder, position, listItem)
        onItemRenderCallback?.invoke()
    }

    override fun viewDisappeared(
        holder: RecyclerView.ViewHolder,
        position: Int,
        listItem: ListItem.Render<*>,
    ) {
        super.viewDisappeared(holder, position, listItem)
        // Only post cards have an animation to reset; other holder types are left alone.
        when (holder) {
            is InfluencerPostsViewHolder -> {
                resetViewHolderCardStateAnimation(holder)
            }
        }
    }

    /**
     * Shared by viewDisappeared and resetAnimation so both reset a card the same way.
     */
    internal fun resetViewHolderCardStateAnimation(viewHolder: InfluencerPostsViewHolder) {
        viewHolder.resetAnimation()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Re-registers this adapter, because onDetachedFromRecyclerView removes the listener while
        // keeping the tracker assigned.
        visibilityTracker?.setVisibilityTrackerListener(this)

        // Cancelling first stops a collector from an earlier attachment from running alongside the
        // new one.
        scrollJob?.cancel()
        // Debounce lets the check run once scrolling has been quiet for MIN_DEBOUNCE_FOR_SCROLLING
        // rather than on every scroll event; the job runs on the main dispatcher because the check
        // reads and changes views.
        scrollJob = recyclerView.onScrolled()
            .debounce(MIN_DEBOUNCE_FOR_SCROLLING)
            .onEach {
                conditionForLayoutManager(recyclerView)
            }
            .launchIn(CoroutineScope(Dispatchers.Main))

        onItemVisibleRender = {
            conditionForLayoutManager(recyclerView)
        }
    }

    /**
     * The window starts at the first visible position and spans last minus first plus one, so with
     * first 3 and last 5 it covers positions 3, 4 and 5. Each holder's R.id.image view is tested
     * with conditionForAnimation, and the results go to viewHoldersMeetRequirements or
     * viewHolderNoMeetRequirements.
     */
    fun conditionForLayoutManager(recyclerView: RecyclerView) {
        recyclerView.withLinearLayoutManager { layoutManager ->
            recyclerView
                .findWindowViewItemViewHolderConditionStartingAt(
                    layoutManager = layoutManager,
                    position = layoutManager.findFirstVisibleItemPosition(),
                    windowSize = layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition() + 1,
                    view = R.id.image,
                    condition = ::conditionForAnimation,
                    meetCondition = ::viewHoldersMeetRequirements,
                    notMeetCondition = ::viewHolderNoMeetRequirements,
                )
        }
    }

    /**
     * Starts the animation on each listed post card whose item is loaded.
     */
    internal fun viewHoldersMeetRequirements(list: List<Pair<Int, RecyclerView.ViewHolder>>) {
        viewHoldersRenderedLoadedCallback(list) { itemViewHolder, indexRecyclerPosition ->
            when (itemViewHolder) {
                is InfluencerPostsViewHolder -> {
                    itemViewHolder.initAnimation()
                }
            }
        }
    }

    /**
     * Cancels a pending animation on each listed loaded post card that failed the visibility
     * condition.
     */
    internal fun viewHolderNoMeetRequirements(list: List<Pair<Int, RecyclerView.ViewHolder>>) {
        viewHoldersRenderedLoadedCallback(list) { itemViewHolder, indexRecyclerPosition ->
            when (itemViewHolder) {
                is InfluencerPostsViewHolder -> {
                    itemViewHolder.cancelAnimationOnWaitingInterval()
                }
            }
        }
    }

    /**
     * The first value of each pair indexes currentList, and the callback runs only when that index
     * exists, the item is a Render whose renderItem is an InfluencerPostUiModel, and its
     * viewStatus is LOADED, so cards still loading are skipped. The Int handed to the callback is
     * the pair's index within list, not its adapter position: for pairs at positions 7 and 8 it is
     * 0 and 1.
     */
    private fun viewHoldersRenderedLoadedCallback(
        list: List<Pair<Int, RecyclerView.ViewHolder>>,
        callback: (RecyclerView.ViewHolder, Int) -> Unit,
    ) {
        list.forEachIndexed { indexRecyclerPosition, viewPairItem ->
            val item = currentList.getOrNull(viewPairItem.first)
            if (item is ListItem.Render<*>) {
                val itemRenderable = item.renderItem
                if (itemRenderable is InfluencerPostUiModel && itemRenderable.viewStatus == ViewState.LOADED) {
                    val itemViewHolder = viewPairItem.second
                    callback(
                        itemViewHolder,
                        indexRecyclerPosition,
                    )
                }
            }
        }
    }

    /**
     * Resets every post card between the first and last visible positions; other holder types are
     * skipped.
     */
    fun resetAnimation(recyclerView: RecyclerView) {
        recyclerView.withLinearLayoutManager { layoutManager ->
            val firstViewPosition = layoutManager.findFirstVisibleItemPosition()
            val lastViewPosition = layoutManager.findLastVisibleItemPosition()

            recyclerView.onViewHolderRangePosition(
                firstPosition = firstViewPosition,
                lastPosition = lastViewPosition,
            ) { itemViewHolder ->
                when (itemViewHolder) {
                    is InfluencerPostsViewHolder -> {
                        resetViewHolderCardStateAnimation(itemViewHolder)
                    }
                }
            }
        }
    }

    /**
     * Finds the view with id imageView inside the given view and asks VisibilityChecker whether it
     * is visible, using the MIN_PERCENTAGE_OF_VIEW_FOR_VIEW threshold of 90.
     */
    internal fun conditionForAnimation(
        recyclerView: View,
        imageView: Int,
    ): Boolean {
        return visibilityChecker.isVisible(
            recyclerView.findViewById<View>(imageView),
            MIN_PERCENTAGE_OF_VIEW_FOR_VIEW,
        )
    }

    override fun viewRecycled(
        holder: RecyclerView.ViewHolder,
        position: Int,
        listItem: ListItem.Render<*>,
    ) {
        // Recycled post cards stop tracking the item they showed and reset their animation.
        when (holder) {
            is InfluencerPostsViewHolder -> {
                holder.onUntrack(listItem)
                holder.resetAnimation()
            }
        }
    }

    /**
     * Each holder is built with the current listener values, the current tracker and the shared
     * checkedStatusPositions map.
     */
    override fun initViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return InfluencerPostsViewHolder(
            binding = ItemInfluencerPostBinding
                .inflate(LayoutInflater.from(parent.context), parent, false),
            onItemVisibleRender = onItemVisibleRender,
            moreOptionsClickListener = moreOptionsClickListener,
            onStartButtonClickListener = onStartButtonClickListener,
            onBoundItemClickListener = onBoundItemClickListener,
            onProfileClickListener = onProfileClickListener,
            visibilityTracker = visibilityTracker,
            checkedStatusPositions = checkedStatusPositions
        )
    }

    /**
     * Swapping trackers moves the listener: the old tracker's listener is removed before the new
     * tracker gets this adapter. Holders created earlier keep the tracker they were given.
     */
    var visibilityTracker: VisibilityTracker? = null
        set(value) {
            field?.removeVisibilityTrackerListener()
            value?.setVisibilityTrackerListener(this)
            field = value
        }

    override fun bindView(
        holder: ViewHolder,
        position: Int,
        itemList: ListItem.Render<*>,
    ) {
        // Only post models bound into post cards are handled; a null renderItem or any other
        // pairing is ignored.
        itemList.renderItem?.let { renderableItem ->
            when (renderableItem) {
                is InfluencerPostUiModel -> {

                    when (holder) {
                        is InfluencerPostsViewHolder -> {
                            holder.bind(renderableItem, position)
                        }
                    }
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Stops the scroll collector. The tracker stays assigned, but its listener is removed
        // until onAttachedToRecyclerView sets it again.
        scrollJob?.cancel()
        scrollJob = null
        visibilityTracker?.removeVisibilityTrackerListener()
    }

    override fun onViewedChanged(trackedViews: List<TrackResult>) {
        // Forwards only TrackEvent results; the callback still runs, with an empty list, when none
        // remain.
        onTrackEventCallback?.invoke(
            trackedViews.filterIsInstance<TrackResult.TrackEvent>(),
        )
    }

    companion object {
        const val ONBOARDING_VIEW_TYPE = 100
        const val LIST_ITEM_VIEW_TYPE = 101
        /**
         * Percentage of a card's image that conditionForAnimation checks for on screen.
         */
        const val MIN_PERCENTAGE_OF_VIEW_FOR_VIEW = 90
        const val ASPECT_RATIO_FOUR_TO_FIVE = "4:5"
        /**
         * Milliseconds of quiet after scrolling before the visibility check runs.
         */
        const val MIN_DEBOUNCE_FOR_SCROLLING = 50L
    }
}
