/*
 * Wraps an influencer with the Cachable dirty flag and a last-update time that defaults to the
 * creation time in milliseconds.
 */
package com.syvario.chatme.influencers.repository.local.model

import com.syvario.chatme.influencers.models.Influencer
import com.syvario.core.repository.local.Cachable

data class CachableInfluencer (
	val influencer: Influencer,
	override var dirty: Boolean = false,
	override var lastUpdateTimeStamp: Long = System.currentTimeMillis()
)
	: Cachable
