/*
 * Models the text search screen as one state at a time; only LoadingMore and WithSearchResults
 * carry rendered influencer results.
 */
package com.syvario.chatme.searchui.view

import com.syvario.androidbase.view.list.ListItem
import com.syvario.chatme.searchui.models.InfluencerSearchResultUiModel

sealed class TextSearchViewState {
    object Idle : TextSearchViewState()
    object Loading : TextSearchViewState()
    /**
     * Unlike Loading, it carries a result list, so existing items can stay rendered.
     */
    data class LoadingMore(
        val searchResult: List<ListItem.Render<InfluencerSearchResultUiModel>>
    ) : TextSearchViewState()

    object NoResults : TextSearchViewState()
    data class WithSearchResults(
        val searchResult: List<ListItem.Render<InfluencerSearchResultUiModel>>
    ) : TextSearchViewState()
}
