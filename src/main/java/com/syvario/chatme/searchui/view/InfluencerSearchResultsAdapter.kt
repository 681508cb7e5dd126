/*
 * Shows influencer search results in a RecyclerView, with skeleton loader rows supplied through
 * SkeletonListAdapter. initViewHolder inflates a result row, and bindView fills it only when the
 * render item is an InfluencerSearchResultUiModel. Each row's card sends its clicks to
 * onItemClickListener. bindLoader sets the layout of loader rows.
 */
package com.syvario.chatme.searchui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.recyclerview.widget.RecyclerView

import com.syvario.androidbase.databinding.ItemSkeletonLoaderBinding
import com.syvario.androidbase.view.list.ListItem
import com.syvario.androidbase.view.list.SkeletonListAdapter
import com.syvario.chatme.searchui.databinding.ItemInfluencerSearchResultBinding
import com.syvario.chatme.searchui.databinding.ItemInfluencerSearchResultSkeletonBinding
import com.syvario.chatme.searchui.models.InfluencerSearchResultUiModel

/**
 * Adapter class which manages list of InfluencerSearchResultUiModel items
 */
class InfluencerSearchResultsAdapter :
    SkeletonListAdapter<ItemInfluencerSearchResultSkeletonBinding>(ItemInfluencerSearchResultSkeletonBinding::inflate, InfluencerSearchResultUiModel) {
    /**
     * The row click lambda reads this when the click happens, not when the row is bound. Setting
     * or replacing it later therefore also applies to rows already bound, and null means clicks do
     * nothing.
     */
    var onItemClickListener: ((item: InfluencerSearchResultUiModel) -> Unit)? = null

    override val onBindLoader = this::bindLoader

    override fun initViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        InfluencerSearchResultsViewHolder(
            ItemInfluencerSearchResultBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    /**
     * Any other render item type falls through the when and leaves the holder unbound. The cast
     * relies on initViewHolder having created the holder.
     */
    override fun bindView(holder: RecyclerView.ViewHolder, position: Int, itemList: ListItem.Render<*>) {
        when (val item = itemList.renderItem) {
            is InfluencerSearchResultUiModel -> {
                (holder as InfluencerSearchResultsViewHolder).bind(item)
            }
        }
    }

    private fun bindLoader(binding: ItemSkeletonLoaderBinding) = binding.root.run {
        // Gives loader rows the full parent width and a height sized to their content, then asks
        // for a new layout so the new params take effect.
        layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        binding.root.requestLayout()
    }

    inner class InfluencerSearchResultsViewHolder(private val binding: ItemInfluencerSearchResultBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InfluencerSearchResultUiModel) {

            binding.searchResultCard.apply {
                setTitle(item.title)
                setSubtitle(item.subtitle)
                setImageUrl(item.image)
                onSearchResultClickListener = {
                    onItemClickListener?.invoke(item)
                }
            }
        }
    }
}
