/*
 * Pairs one page of image search results with its offset and total, as required by
 * PaginationResponse.
 */
package com.syvario.chatme.discovery.model

import com.syvario.core.pagination.models.PaginationResponse

data class DiscoveryImageSearchResponse(
    val imageSearches: List<DiscoveryImageSearch>,
    override val offset: Int,
    override val total: Long
) : PaginationResponse
