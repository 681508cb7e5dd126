/*
 * Closed set of one-shot commands that the discovery search logic sends to its view, most of them
 * objects with no data, a few carrying an app or topics.
 */
package com.syvario.chatme.discoveryui.view.search

import com.syvario.androidbase.models.AppItem
import com.syvario.chatme.discoveryui.view.search.adapter.DiscoveryTopicUI

sealed class DiscoverySearchViewEffect {
    object NavigateToTextSearch : DiscoverySearchViewEffect()

    object HideConnectionWarning : DiscoverySearchViewEffect()

    data class LaunchIntent(val appItem: AppItem) : DiscoverySearchViewEffect()

    object ShowMediaAppChooser : DiscoverySearchViewEffect()
    /**
     * Pairs with RemoveTabLayoutListener, which carries no topics.
     */
    data class ConfigureTabLayoutListener(val tags: List<DiscoveryTopicUI>) : DiscoverySearchViewEffect()
    object RemoveTabLayoutListener : DiscoverySearchViewEffect()
}
