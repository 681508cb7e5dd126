/*
 * Wraps product summary data in a sealed list model whose companion object supplies the list
 * diffing for ListItem.
 */
package com.syvario.chatme.productui.view.textresults

import com.syvario.androidbase.utils.DiffUtilUIModel
import com.syvario.androidbase.utils.list.ListItemDiffUtil
import com.syvario.androidbase.utils.list.UniqueItem
import com.syvario.androidbase.view.list.ListItem

sealed class ProductSmallUiModel : BasicProductSmallUiModel, UniqueItem {
    companion object : DiffUtilUIModel<ListItem> by ListItemDiffUtil()
    /**
     * Forwards every BasicProductSmallUiModel member to the wrapped data, so data-class equality
     * compares that wrapped instance.
     */
    data class Common(
        private val data: BasicProductSmallUiModel
    ) : ProductSmallUiModel(), BasicProductSmallUiModel by data
}
