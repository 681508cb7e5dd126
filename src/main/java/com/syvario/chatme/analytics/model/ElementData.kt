/*
 * Holds optional element details and serializes them to JSON, with both fields left out by
 * default.
 */
package com.syvario.chatme.analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class ElementData(
    @SerialName("cms_component_name") val cmsComponentName: String? = null,
    val origin: String? = null,
) {
    /**
     * The default Json omits properties equal to their defaults, so ElementData() encodes as {}
     * and ElementData(origin = \"feed\") as {\"origin\":\"feed\"}.
     */
    fun format() = Json.encodeToString(this)
}
