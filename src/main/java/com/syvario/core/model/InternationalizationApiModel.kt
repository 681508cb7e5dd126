/*
 * Serializable transport shape of localized text: a fallback string plus an optional key.
 */
package com.syvario.core.model

import kotlinx.serialization.Serializable

@Serializable
class InternationalizationApiModel(
    val fallback: String,
    val key: String?,
)
