/*
 * Serializable pair of float coordinates, left and top, for network payloads.
 */
package com.syvario.chatme.product.repository.network

import kotlinx.serialization.Serializable

@Serializable
data class PositionApiModel(
    val left: Float,
    val top: Float
)
