/*
 * Carries the same two preference lists as a request body, under snake_case JSON keys.
 */
package com.syvario.chatme.user.repository.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both keys are always written, with empty lists as empty arrays.
 */
@Serializable
data class UserPreferencesApiRequestModel(
    @SerialName("influencer_style_genders")
    val influencerStyleGenders: List<String>,
    @SerialName("influencer_styles")
    val influencerStyles: List<String>
)
