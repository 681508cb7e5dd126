/*
 * Bundles an influencer with a list of InfluencerPost values.
 */
package com.syvario.chatme.influencers.models

data class InfluencerWithProfilePosts(
    val influencer: Influencer,
    val influencerPosts: List<InfluencerPost>
)
