/*
 * Wraps one SyteData so that it is written under a rawData key through the custom serializer
 * below.
 */
package com.syvario.chatme.analytics.model.syte

import kotlinx.serialization.Serializable

@Serializable
data class RawData(
    @Serializable(SyteApiRequestBodySerializer::class)
    val rawData: SyteData,
)
