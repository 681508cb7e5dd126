package com.syvario.chatme.influencers.repository.model

import com.syvario.chatme.influencers.models.Influencer
import com.syvario.core.pagination.models.PaginationResponse

/**
 * Standard list response
 */
data class RepositoryInfluencerListResponse(
    val influencers: List<Influencer>,
    override val total: Long,
    override val offset: Int,
    val limit: Int?,
) : PaginationResponse
