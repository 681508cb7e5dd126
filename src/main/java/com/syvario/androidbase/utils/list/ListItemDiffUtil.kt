package com.syvario.androidbase.utils.list

import androidx.recyclerview.widget.DiffUtil
import com.syvario.androidbase.utils.DiffUtilUIModel
import com.syvario.androidbase.view.list.ListItem

/**
 * Diffs [ListItem] rows: rows are the same item when they are of the same kind with the same id;
 * a rendered row's contents are the same when its render items are equal.
 */
class ListItemDiffUtil : DiffUtilUIModel<ListItem> {

    override fun diffModelCallback(): DiffUtil.ItemCallback<ListItem> = object : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
            oldItem::class == newItem::class && oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
            if (oldItem is ListItem.Render<*> && newItem is ListItem.Render<*>) {
                oldItem.renderItem == newItem.renderItem
            } else {
                areItemsTheSame(oldItem, newItem)
            }
    }
}
