/*
 * Pairs one page of discovery topics with its offset and total, as required by PaginationResponse.
 */
package com.syvario.chatme.discovery.model

import com.syvario.core.pagination.models.PaginationResponse

data class DiscoveryTopicsResponse(
    val topics: List<DiscoveryTopic>,
    override val offset: Int,
    override val total: Long
): PaginationResponse
