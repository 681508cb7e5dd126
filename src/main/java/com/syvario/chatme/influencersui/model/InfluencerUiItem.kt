/*
 * Common type for this screen's list items, with one diff helper shared by all of them.
 */
package com.syvario.chatme.influencersui.model

import com.syvario.androidbase.utils.DiffUtilUIModel
import com.syvario.androidbase.utils.list.ListItemDiffUtil
import com.syvario.androidbase.utils.list.UniqueItem
import com.syvario.androidbase.view.list.ListItem

interface InfluencerUiItem : UniqueItem {
    /**
     * Delegates every DiffUtilUIModel member to one ListItemDiffUtil instance, typed on ListItem.
     */
    companion object : DiffUtilUIModel<ListItem> by ListItemDiffUtil()
}
