/*
 * Holds one profile post as a list item, identified through the mutable id that UniqueItem
 * requires.
 */
package com.syvario.chatme.influencersui.model

import com.syvario.androidbase.utils.DiffUtilUIModel
import com.syvario.androidbase.utils.list.ListItemDiffUtil
import com.syvario.androidbase.utils.list.UniqueItem
import com.syvario.androidbase.view.list.ListItem
import com.syvario.keychain.model.UUID

data class ProfilePostUiModel(
    override var id: String,
    val postId: UUID,
    val updatedAt: Long,
    val createdAt: Long,
    val body: String,
    val externalId: String,
    val image: String,
    val sourceImageUrl: String,
    val influencerId: UUID,
    val publishedAt: PublicationDate,
    val url: String
) : UniqueItem {
    /**
     * List diffing for this model is delegated to a ListItemDiffUtil instance through the
     * companion object.
     */
    companion object : DiffUtilUIModel<ListItem>  by ListItemDiffUtil()
}
