/*
 * Shows topic image results in a list whose placeholder skeleton items get fixed aspect ratios and
 * whose real items take their ratio from each model's image size. Bound rows report their
 * container to an optional VisibilityTracker, recycled rows are removed from it, and tracker
 * updates are filtered down to track events and passed to onTrackEventCallback. The tracker's
 * listener is registered when a tracker is assigned or the adapter attaches to a RecyclerView, and
 * removed on replacement or detach. Both skeleton and real rows change only the image's dimension
 * ratio through a shared ConstraintSet helper.
 */
package com.syvario.chatme.discoveryui.view.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.syvario.androidbase.view.list.ListItem
import com.syvario.androidbase.view.list.SkeletonListAdapter
import com.syvario.chatme.discoveryui.databinding.ItemTopicResultBinding
import com.syvario.chatme.discoveryui.databinding.ItemTopicResultSkeletonBinding
import com.syvario.chatme.image.model.AspectRatio
import com.syvario.chatme.image.utils.calculateBestClosestRatioString
import com.syvario.chatme.viewability.mapper.TrackResult
import com.syvario.chatme.viewability.models.ViewTrack
import com.syvario.chatme.viewability.tracker.VisibilityTracker
import com.syvario.utils.repeat
import com.syvario.utils.setImageUrl

class TopicResultsAdapter :
    SkeletonListAdapter<ItemTopicResultSkeletonBinding>(
        ItemTopicResultSkeletonBinding::inflate,
        TopicSearchSmallUiModel
    ), VisibilityTracker.VisibilityTrackerListener {
    var topicSearchItemClick: ((uiModel: TopicSearchSmallUiModel) -> Unit)? = null
    var onTrackEventCallback: ((List<TrackResult.TrackEvent>) -> Unit)? = null
    /**
     * Swapping trackers first unregisters this adapter from the old one, so only the current
     * tracker reports to it.
     */
    var visibilityTracker: VisibilityTracker? = null
        set(value) {
            field?.removeVisibilityTrackerListener()
            value?.setVisibilityTrackerListener(this)
            field = value
        }

    private var hasInitParentDimensions = false

    private var maxImageAspectRatio = 1F

    // Repeating ratio pattern, one entry per skeleton item
    private val aspectRatios =
        repeat(
            listOf(
                AspectRatio.NineToEleven,
                AspectRatio.OneToOne,
                AspectRatio.NineToEleven,
                AspectRatio.NineToEleven,
                AspectRatio.OneToOne,
                AspectRatio.NineToEleven,
            )
        ).take(skeletonSize).toList()

    /**
     * Hands bindSkeleton to the base adapter as the binder for skeleton rows, called with the
     * binding and the row index.
     */
    override val onBindSkeleton: (ItemTopicResultSkeletonBinding, Int) -> Unit
        get() = ::bindSkeleton

    override fun initViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemTopicResultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        // Parent dimensions are captured from the first view holder created only, so later size
        // changes of the parent are not picked up.
        if (hasInitParentDimensions.not()) {
            initImageDimensions(parent.width, parent.height)
            hasInitParentDimensions = true
        }
        return TopicResultsViewHolder(binding)
    }

    private var maxImageWidth = 0
    private var maxImageHeight = 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        visibilityTracker?.setVisibilityTrackerListener(this)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        visibilityTracker?.removeVisibilityTrackerListener()
    }

    /**
     * Only TopicSearchSmallUiModel items are bound; any other render item leaves the holder
     * untouched.
     */
    override fun bindView(holder: RecyclerView.ViewHolder, position: Int, itemList: ListItem.Render<*>) {
        when (val model = itemList.renderItem) {
            is TopicSearchSmallUiModel -> {
                (holder as TopicResultsViewHolder).bind(model)
            }
        }
    }

    /**
     * The safe cast skips holders of other types, such as skeleton rows, so only real rows are
     * untracked.
     */
    override fun viewRecycled(holder: RecyclerView.ViewHolder, position: Int, listItem: ListItem.Render<*>) {
        (holder as? TopicResultsViewHolder)?.onUntrack(listItem)
    }

    override fun onViewedChanged(trackedViews: List<TrackResult>) {
        // Other TrackResult kinds are dropped, so the callback may receive an empty list.
        onTrackEventCallback?.invoke(trackedViews.filterIsInstance<TrackResult.TrackEvent>())
    }

    private fun initImageDimensions(screenWidth: Int, screenHeight: Int) {
        maxImageWidth = screenWidth
        maxImageHeight = screenHeight
        maxImageAspectRatio = (screenWidth.toFloat()) / (screenHeight.toFloat())
    }

    private fun bindSkeleton(binding: ItemTopicResultSkeletonBinding, index: Int) {
        binding.container.run {
            // Indices past the pattern, for example any index at or above skeletonSize, fall back
            // to a 1:1 ratio.
            val aspectRatio = if (index in aspectRatios.indices) aspectRatios[index] else AspectRatio.OneToOne
            refreshImageConstraints(this, com.syvario.chatme.discoveryui.R.id.imageVeilSkeleton, aspectRatio)
            requestLayout()
        }
    }

    private fun refreshImageConstraints(
        rootContainer: ConstraintLayout,
        imageId: Int,
        aspectRatio: AspectRatio
    ) {
        // Cloning the container's current constraints keeps every other constraint and only
        // replaces the image's dimension ratio.
        val constraints =
            ConstraintSet()
        constraints.clone(rootContainer)
        constraints.setDimensionRatio(imageId, aspectRatio.value)
        constraints.applyTo(rootContainer)
    }

    inner class TopicResultsViewHolder(
        private val binding: ItemTopicResultBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(uiModel: TopicSearchSmallUiModel) {
            binding.run {
                val aspectRatio = uiModel.imageSize.aspectRatio
                // The ratio is reset on every bind because a recycled row still carries the
                // previous item's ratio.
                refreshImageConstraints(
                    container,
                    com.syvario.chatme.discoveryui.R.id.image,
                    AspectRatio.Custom(calculateBestClosestRatioString(aspectRatio))
                )
                image.setImageUrl(
                    url = uiModel.data.imageUrl,
                    error = uiModel.data.error
                )

                // The listener is replaced on each bind so a recycled row reports the model it
                // currently shows.
                root.setOnClickListener {
                    topicSearchItemClick?.invoke(uiModel)
                }

                // The container is tagged with the model id, which lets the tracker tell rows
                // apart.
                visibilityTracker?.addView(
                    view = ViewTrack(container, tag = uiModel.id, childViews = emptyList()),
                    model = uiModel
                )
            }
        }

        fun onUntrack(product: ListItem) {
            visibilityTracker?.removeTrack(product)
        }
    }
}
