/*
 * Carries two optional identifiers and renders them as JSON with snake_case keys.
 */
package com.syvario.chatme.analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class LocationData(
    @SerialName("category_id") val categoryId: String? = null,
    @SerialName("search_id") val searchId: String? = null
) {
    /**
     * The default Json omits fields still at their null default, so an empty instance encodes as
     * {}.
     */
    fun format() = Json.encodeToString(serializer(), this)
}
