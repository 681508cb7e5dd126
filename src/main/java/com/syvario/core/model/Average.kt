/*
 * Serializable holder for a nullable float average and its nullable count.
 */
package com.syvario.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Average(
        val value: Float?,
        val count: Int?
)
