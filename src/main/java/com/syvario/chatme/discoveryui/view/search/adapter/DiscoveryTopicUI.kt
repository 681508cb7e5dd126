/*
 * Topic held by the discovery UI; search becomes each results page's filter argument.
 */
package com.syvario.chatme.discoveryui.view.search.adapter

import com.syvario.core.model.Internationalization
import com.syvario.keychain.model.UUID

data class DiscoveryTopicUI(
    val id: UUID,
    val name: Internationalization,
    val search: String
)
