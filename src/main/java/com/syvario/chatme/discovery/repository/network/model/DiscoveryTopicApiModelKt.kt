/*
 * Converts the core Internationalization type into its API model for network use.
 */
@file:JvmName("DiscoveryTopicApiModelKt")

package com.syvario.chatme.discovery.repository.network.model

import com.syvario.core.model.Internationalization
import com.syvario.core.model.InternationalizationApiModel

private const val DEFAULT_LIMIT = 100

/**
 * Copies only fallback and key across.
 */
fun Internationalization.toApi(): InternationalizationApiModel {
    return InternationalizationApiModel(fallback = fallback, key = key)
}
