/*
 * Holds one topic image result for the list, keyed by its id. The companion delegates diffing to
 * ListItemDiffUtil, which lets the adapter use the class itself as its diff helper. toUI builds
 * the model from a discovery search result.
 */
package com.syvario.chatme.discoveryui.view.common.adapter

import com.syvario.androidbase.utils.DiffUtilUIModel
import com.syvario.androidbase.utils.list.ListItemDiffUtil
import com.syvario.androidbase.utils.list.UniqueItem
import com.syvario.androidbase.view.list.ListItem
import com.syvario.chatme.discovery.model.DiscoveryImageSearch
import com.syvario.chatme.image.model.Dimensions
import com.syvario.components.cards.Data

data class TopicSearchSmallUiModel(
    override var id: String,
    val data: Data,
    val originalImageSource: String,
    val imageSize: Dimensions
) : UniqueItem {

    companion object : DiffUtilUIModel<ListItem> by ListItemDiffUtil()
}

fun DiscoveryImageSearch.toUI(dimensions: Dimensions): TopicSearchSmallUiModel {
    // The image URL doubles as the id, so two results with the same URL count as the same item
    // when diffing.
    return TopicSearchSmallUiModel(
        id = imageUrl,
        data = Data(imageUrl),
        originalImageSource = originalUrl,
        imageSize = dimensions
    )
}
