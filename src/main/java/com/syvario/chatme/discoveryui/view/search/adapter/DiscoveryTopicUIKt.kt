/*
 * Maps a domain DiscoveryTopic to DiscoveryTopicUI, copying id and search unchanged and taking
 * name from label.
 */
@file:JvmName("DiscoveryTopicUIKt")

package com.syvario.chatme.discoveryui.view.search.adapter

import com.syvario.chatme.discovery.model.DiscoveryTopic

fun DiscoveryTopic.toUI(): DiscoveryTopicUI {
    return DiscoveryTopicUI(
        id = id,
        name = label,
        search = search
    )
}
