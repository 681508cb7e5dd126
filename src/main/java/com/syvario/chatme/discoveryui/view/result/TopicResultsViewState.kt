/*
 * Models topic search results as a closed set of six states, each carrying the default-filter
 * flag, so a `when` over them can be exhaustive.
 */
package com.syvario.chatme.discoveryui.view.result

import com.syvario.androidbase.utils.TextWrapper
import com.syvario.androidbase.view.list.ListItem
import com.syvario.chatme.discoveryui.view.common.adapter.TopicSearchSmallUiModel

/**
 * Each subclass overrides isDefaultFilter and forwards it here, so the flag reads the same through
 * the base type.
 */
sealed class TopicResultsViewState(
    open val isDefaultFilter: Boolean
) {

    data class Idle(
        override val isDefaultFilter: Boolean,
    ) : TopicResultsViewState(isDefaultFilter)

    data class Empty(
        override val isDefaultFilter: Boolean,
    ) : TopicResultsViewState(isDefaultFilter)

    data class Loading(
        override val isDefaultFilter: Boolean,
    ) : TopicResultsViewState(isDefaultFilter)

    data class WithImageSearches(
        val topicSearchesList: List<ListItem.Render<TopicSearchSmallUiModel>>,
        override val isDefaultFilter: Boolean
    ) : TopicResultsViewState(isDefaultFilter)

    /**
     * Since error comes first with a null default, omitting it means passing isDefaultFilter by
     * name.
     */
    data class Error(
        val error: TextWrapper? = null,
        override val isDefaultFilter: Boolean
    ) : TopicResultsViewState(isDefaultFilter)

    /**
     * Unlike Loading, this state also carries a list of rendered items.
     */
    data class LoadingMore(
        val productList: List<ListItem.Render<TopicSearchSmallUiModel>>,
        override val isDefaultFilter: Boolean
    ) : TopicResultsViewState(isDefaultFilter)

}
