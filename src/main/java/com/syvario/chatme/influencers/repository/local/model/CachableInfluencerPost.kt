/*
 * Wraps an influencer post with the Cachable dirty flag and a last-update time that defaults to
 * the creation time in milliseconds.
 */
package com.syvario.chatme.influencers.repository.local.model

import com.syvario.chatme.influencers.models.InfluencerPost
import com.syvario.core.repository.local.Cachable

data class CachableInfluencerPost (
	val influencerPost: InfluencerPost,
	override var dirty: Boolean = false,
	override var lastUpdateTimeStamp: Long = System.currentTimeMillis()
)
	: Cachable
