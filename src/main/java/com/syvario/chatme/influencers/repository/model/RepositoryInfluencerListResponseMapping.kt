/*
 * Unwraps a paged response to its list, dropping paging totals.
 */
@file:JvmName("RepositoryInfluencerListResponseKt")

package com.syvario.chatme.influencers.repository.model

fun RepositoryInfluencerListResponse.toDomain() = influencers
