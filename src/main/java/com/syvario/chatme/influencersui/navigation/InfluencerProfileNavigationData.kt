/*
 * Carries the UUID of the influencer whose profile should open.
 */
package com.syvario.chatme.influencersui.navigation

import com.syvario.keychain.model.UUID

data class InfluencerProfileNavigationData(
    val influencerIdentification: UUID
)
