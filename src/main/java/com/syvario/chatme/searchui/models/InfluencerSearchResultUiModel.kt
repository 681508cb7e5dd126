/*
 * Holds one influencer search row's id, title, subtitle and image string as a UniqueItem; its
 * companion object delegates the DiffUtilUIModel members to a ListItemDiffUtil instance.
 */
package com.syvario.chatme.searchui.models

import androidx.recyclerview.widget.DiffUtil
import com.syvario.androidbase.utils.DiffUtilUIModel
import com.syvario.androidbase.utils.list.ListItemDiffUtil
import com.syvario.androidbase.utils.list.UniqueItem
import com.syvario.androidbase.view.list.ListItem

data class InfluencerSearchResultUiModel(
    override var id: String,
    val title: String,
    val subtitle: String,
    val image: String,
): UniqueItem {
    companion object: DiffUtilUIModel<ListItem> by ListItemDiffUtil()
}
