/*
 * Wraps one page of posts, with offset and total supplied to satisfy PaginationResponse.
 */
package com.syvario.chatme.influencers.models

import com.syvario.core.pagination.models.PaginationResponse

data class InfluencerPostResponse(
    val limit: Int,
    override val offset: Int,
    override val total: Long,
    val posts: List<InfluencerPost>
) : PaginationResponse
