@file:JvmName("InfluencerMemoryClientKt")

package com.syvario.chatme.influencers.repository.local

import com.syvario.chatme.influencers.models.Influencer
import com.syvario.chatme.influencers.repository.local.model.CachableInfluencer

/**
 * Unwraps the stored influencer.
 */
internal fun CachableInfluencer.toDomain() = influencer

/**
 * Wraps an influencer for the memory cache.
 */
internal fun Influencer.toCachable() = CachableInfluencer(this)
