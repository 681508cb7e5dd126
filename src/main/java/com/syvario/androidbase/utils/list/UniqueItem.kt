/*
 * Wraps items that have a string id into ListItem.Render entries keyed by that id, one at a time
 * or a whole list.
 */
package com.syvario.androidbase.utils.list

import com.syvario.androidbase.view.list.ListItem

interface UniqueItem {
    val id: String
}

fun <T : UniqueItem> T.toListItem() = ListItem.Render(this, this.id)
fun <T : UniqueItem> List<T>.toListItems() = this.map {
    it.toListItem()
}
