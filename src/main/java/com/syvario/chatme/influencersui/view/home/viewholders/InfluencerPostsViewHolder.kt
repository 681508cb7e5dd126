/*
 * Shows an influencer post as a VisualSearchCard in a RecyclerView row. Binding sizes the image to
 * the screen width, sets up the card's texts and click callbacks, and registers the row with an
 * optional visibility tracker. A map of check states by position is shared with the caller. Image
 * and bound clicks toggle its entries between CHECKED and UNCHECKED, while reset and the start
 * button set them back to NONE. When the image loads, the card's bounds are set up, the item is
 * marked LOADED and the optional render callback fires.
 */
package com.syvario.chatme.influencersui.view.home.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.syvario.androidbase.utils.animation.CheckState
import com.syvario.androidbase.utils.animation.ViewState
import com.syvario.androidbase.utils.updateSize
import com.syvario.androidbase.view.list.ListItem
import com.syvario.chatme.influencersui.R
import com.syvario.chatme.influencersui.databinding.ItemInfluencerPostBinding
import com.syvario.chatme.influencersui.model.InfluencerPostUiModel
import com.syvario.chatme.viewability.models.ViewTrack
import com.syvario.chatme.viewability.tracker.VisibilityTracker
import com.syvario.components.cards.VisualSearchCard
import com.syvario.utils.pixelsToDp
import com.syvario.utils.refresh
import com.syvario.utils.screenWidth
import com.syvario.utils.visible

class InfluencerPostsViewHolder(
    private val binding: ItemInfluencerPostBinding,
    private val onItemVisibleRender: (() -> Unit)?,
    private val moreOptionsClickListener: ((data: InfluencerPostUiModel) -> Unit)?,
    private val onStartButtonClickListener: ((data: InfluencerPostUiModel) -> Unit)?,
    private val onBoundItemClickListener: ((data: InfluencerPostUiModel, boundIndex: Int) -> Unit)?,
    private val onProfileClickListener: ((data: InfluencerPostUiModel) -> Unit)?,
    private val visibilityTracker: VisibilityTracker?,
    private val checkedStatusPositions: MutableMap<Int, CheckState>
) : RecyclerView.ViewHolder(binding.root) {

    fun initAnimation() = binding.card.run {
        startButtonView.visible()
        animateAll()
    }

    fun cancelAnimationOnWaitingInterval() {
        binding.card.cancelAnimationOnWaitingInternal()
    }

    fun resetAnimation() = binding.card.run {
        resetAnimationStatus()
        // Setting NONE for this row's adapter position means the next click on this position reads
        // NONE and checks the card again.
        checkedStatusPositions[bindingAdapterPosition] = CheckState.NONE
    }

    private fun applyImageSize(w: Int, h: Int) = binding.card.run {
        val finalWidth = screenWidth
        // Height is scaled to keep the aspect ratio. For example, a 1080 screen and an 800x600
        // image give 600*1080/800 = 810. Multiplying before dividing keeps integer precision, and
        // a zero width throws ArithmeticException.
        val r = h * finalWidth / w
        val finalHeight = pixelsToDp(r)

        cardImage.updateSize(finalWidth, finalHeight)
        cardLayout.updateSize(finalWidth, finalHeight)
        refresh(cardLayout)
    }

    fun bind(item: InfluencerPostUiModel, itemIndex: Int) = binding.card.run {
        // When dimensions are null, the size is left as the previous binding set it.
        item.post.dimensions?.apply { applyImageSize(width, height) }
        val imageUrl = item.post.image
        val data = VisualSearchCard.Data(
            imageUrl = imageUrl,
            bounds = item.points,
            onLoadSuccess = {
                initBounds()
                item.viewStatus = ViewState.LOADED
                onItemVisibleRender?.invoke()
            }
        )

        this.data = data
        setTitle(item.influencer.instagramHandler)
        setSubtitle(item.post.publishedAt.buildInfluencerPostDate(context))
        descriptionVisible = false
        setProfileImageUrl(item.influencer.image)

        onMoreOptionsClickListener = { moreOptionsClickListener?.invoke(item) }
        onStartButtonClick {
            // The start button clears the stored state for this row's index before handing the
            // item to the caller.
            checkedStatusPositions[itemIndex] = CheckState.NONE
            onStartButtonClickListener?.invoke(item)
        }
        setStartButtonText(context.getString(R.string.general_find_similars))

        // A click on a bound whose highlight is showing clears that bound's state and reports the
        // bound's position. Otherwise the click toggles the card's expand state in the same way as
        // an image click.
        onAnimatedBoundClicked = { _, position, isHighlightBoundVisible ->
            if (isHighlightBoundVisible) {
                checkedStatusPositions[position] = CheckState.NONE
                onBoundItemClickListener?.invoke(item, position)
            } else this@run.clickView(position)
        }

        cardImage.setOnClickListener { this@run.clickView(itemIndex) }
        profileImageLayout.setOnClickListener { onProfileClickListener?.invoke(item) }
        titleLayout.setOnClickListener { onProfileClickListener?.invoke(item) }
    }.also {
        visibilityTracker?.addView(
            ViewTrack(binding.root, tag = item.id, childViews = emptyList()),
            item
        )
    }

    fun onUntrack(product: ListItem) {
        visibilityTracker?.removeTrack(product)
    }

    /**
     * Reads the stored state, treating a missing entry as NONE, flips it and applies the result to
     * the card.
     */
    private fun VisualSearchCard.clickView(position: Int) {
        changeExpandState(
            getCheckStatus(checkedStatusPositions, position)
                .changeCheckState(position), this
        )
    }

    /**
     * NONE and UNCHECKED both become CHECKED, and CHECKED becomes UNCHECKED. The new state is
     * written back to the shared map before it is returned.
     */
    private fun CheckState.changeCheckState(position: Int): CheckState {
        return when (this) {
            CheckState.NONE, CheckState.UNCHECKED -> {
                CheckState.CHECKED.also { checkedStatusPositions[position] = it }
            }
            CheckState.CHECKED -> {
                CheckState.UNCHECKED.also { checkedStatusPositions[position] = it }
            }
        }
    }

    private fun changeExpandState(newState: CheckState, item: VisualSearchCard) {
        // changeCheckState never returns NONE, so on that path the empty branch only completes the
        // when.
        when (newState) {
            CheckState.CHECKED -> item.check()
            CheckState.UNCHECKED -> item.unCheck()
            else -> {} // Do nothing
        }
    }

    private fun getCheckStatus(checkStatusList: Map<Int, CheckState>, position: Int): CheckState {
        return checkStatusList[position] ?: CheckState.NONE
    }
}
