/*
 * Holds a single location view string and serializes itself to JSON on request.
 */
package com.syvario.chatme.analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class Data(
    @SerialName("location_view") val locationView: String
) {
    /**
     * Uses the default Json instance, so locationView \"home\" encodes as
     * {\"location_view\":\"home\"}.
     */
    fun format() = Json.encodeToString(this)
}
