/*
 * Pairs the UUID of an influencer with the UUID of an influencer post.
 */
package com.syvario.chatme.influencers.models

import com.syvario.keychain.model.UUID

data class InfluencerIdentifiers(
    val influencerId: UUID,
    val influencerPostId: UUID
)
