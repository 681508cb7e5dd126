/*
 * Wraps list entries as skeleton placeholders, rendered data items or a paging loader, each keyed
 * by a string id.
 */
package com.syvario.androidbase.view.list

import com.syvario.androidbase.utils.list.UniqueItem

sealed class ListItem(override val id: String) : UniqueItem {
	class Skeleton(override var id: String) : ListItem(id)
	class Render<T>(val renderItem: T, override var id: String) : ListItem(id)
	class Loader(override var id: String) : ListItem(id)
}
