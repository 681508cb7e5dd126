/*
 * Decodes a paged JSON version list with limit, offset and total; its entries come under the
 * results key as VersionApiModel items.
 */
package com.syvario.chatme.forceupdate.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VersionListApiModel(
    val limit: Int,
    val offset: Int,
    val total: Int,
    @SerialName("results") val versions: List<VersionApiModel>
)
