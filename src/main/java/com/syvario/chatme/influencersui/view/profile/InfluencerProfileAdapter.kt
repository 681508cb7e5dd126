/*
 * Shows an influencer's profile posts in a RecyclerView list with skeleton placeholders, loads
 * each post's image, reports clicks and feeds visibility tracking. Each bound post is registered
 * with the shared VisibilityTracker under its id, and the item of a recycled row is removed from
 * it. The tracker reports back through onViewedChanged, which passes only TrackEvent results on to
 * onTrackEventCallback.
 */
package com.syvario.chatme.influencersui.view.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.syvario.androidbase.view.list.ListItem
import com.syvario.androidbase.view.list.SkeletonListAdapter
import com.syvario.chatme.influencersui.databinding.ItemInfluencerProfilePostBinding
import com.syvario.chatme.influencersui.databinding.ItemInfluencerProfilePostSkeletonBinding
import com.syvario.chatme.influencersui.model.ProfilePostUiModel
import com.syvario.chatme.viewability.mapper.TrackResult
import com.syvario.chatme.viewability.models.ViewTrack
import com.syvario.chatme.viewability.tracker.VisibilityTracker
import com.syvario.utils.setImageUrl

class InfluencerProfileAdapter: SkeletonListAdapter<ItemInfluencerProfilePostSkeletonBinding>(
    ItemInfluencerProfilePostSkeletonBinding::inflate,
    ProfilePostUiModel
), VisibilityTracker.VisibilityTrackerListener {

    /**
     * Read when a click happens, so a listener set after binding still gets clicks; while it is
     * null, clicks do nothing.
     */
    var onItemClickListener: ((item: ProfilePostUiModel) -> Unit)? = null
    var onTrackEventCallback: ((List<TrackResult.TrackEvent>) -> Unit)? = null
    /**
     * The adapter listens to at most one tracker: the setter detaches the old tracker before
     * registering with the new one, and assigning null only detaches.
     */
    var visibilityTracker: VisibilityTracker? = null
        set(value) {
            field?.removeVisibilityTrackerListener()
            value?.setVisibilityTrackerListener(this)
            field = value
        }

    override fun initViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInfluencerProfilePostBinding.inflate(LayoutInflater.from(parent.context))

        return InfluencerProfileViewHolder(binding)
    }

    /**
     * Registers again after a reattach, because detaching removed the listener but left the
     * tracker assigned.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        visibilityTracker?.setVisibilityTrackerListener(this)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        visibilityTracker?.removeVisibilityTrackerListener()
    }

    /**
     * Render items whose renderItem is not a ProfilePostUiModel are left unbound.
     */
    override fun bindView(holder: ViewHolder, position: Int, itemList: ListItem.Render<*>) {
        val productItem = itemList.renderItem
        if(productItem is ProfilePostUiModel){
            (holder as InfluencerProfileViewHolder).bind(productItem)
        }
    }

    override fun onViewedChanged(trackedViews: List<TrackResult>) {
        //Forwards only the TrackEvent results
        onTrackEventCallback?.invoke(trackedViews.filterIsInstance<TrackResult.TrackEvent>())
    }

    /**
     * Removes the item this row showed from tracking before the holder is reused for another post.
     */
    override fun viewRecycled(holder: ViewHolder, position: Int, listItem: ListItem.Render<*>) {
        (holder as? InfluencerProfileViewHolder)?.onUntrack(listItem)
    }

    inner class InfluencerProfileViewHolder(private val binding: ItemInfluencerProfilePostBinding): ViewHolder(binding.root){
        fun bind(profileInfluencerPost: ProfilePostUiModel){
            binding.image.setImageUrl(profileInfluencerPost.image)
            // Tracking is keyed by the post id and watches only the root view. It is skipped when
            // no tracker is set at bind time.
            visibilityTracker?.addView(ViewTrack(binding.root, tag = profileInfluencerPost.id, childViews = emptyList()), profileInfluencerPost)
            binding.root.setOnClickListener{
                onItemClickListener?.invoke(profileInfluencerPost)
            }
        }

        fun onUntrack(product: ListItem){
            visibilityTracker?.removeTrack(product)
        }
    }
}
