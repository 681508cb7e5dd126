/*
 * Serializable wire form of a money value: currency text plus floating-point amount.
 */
package com.syvario.core.repository.network

import kotlinx.serialization.Serializable

@Serializable
data class MoneyApiModel(
    val currency: String,
    val amount: Double,
)
