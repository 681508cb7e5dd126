/*
 * Decodes one JSON version entry; its minimum_version key fills minVersion, which may be null.
 */
package com.syvario.chatme.forceupdate.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VersionApiModel(
    val name: String,
    @SerialName("minimum_version") val minVersion: String?,
)
