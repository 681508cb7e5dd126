/*
 * Serializable text entry pairing a required fallback string with an optional key.
 */
package com.syvario.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Internationalization(
        val fallback: String,
        val key: String?
)
