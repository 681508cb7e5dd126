/*
 * Closed set of states the discovery search view can render; only WithTags and Error carry data,
 * and every other state is a singleton object.
 */
package com.syvario.chatme.discoveryui.view.search

import com.syvario.androidbase.utils.TextWrapper
import com.syvario.chatme.discoveryui.view.search.adapter.DiscoveryTopicUI

sealed class DiscoverySearchViewState {
    object Empty : DiscoverySearchViewState()
    object Loading : DiscoverySearchViewState()

    object Starting : DiscoverySearchViewState()

    /**
     * selectedTabName defaults to null, so a state built from tags alone names no selected tab.
     */
    data class WithTags(val tags: List<DiscoveryTopicUI>, val selectedTabName: String? = null) : DiscoverySearchViewState()

    data class Error(val error: TextWrapper? = null) : DiscoverySearchViewState()

    object NoInternet : DiscoverySearchViewState()

    object Timeout : DiscoverySearchViewState()

    object Idle : DiscoverySearchViewState()
}
