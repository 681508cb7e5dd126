/*
 * Carries two user preference string lists decoded from network JSON.
 */
package com.syvario.chatme.user.repository.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either key is missing.
 */
@Serializable
data class UserPreferencesApiModel(
    @SerialName("influencer_style_genders")
    val influencerStyleGenders: List<String>,
    @SerialName("influencer_styles")
    val influencerStyles: List<String>
)
