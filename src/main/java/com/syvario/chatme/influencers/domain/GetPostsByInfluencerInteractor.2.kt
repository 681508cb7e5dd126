package com.syvario.chatme.influencers.domain

/**
 * Default page size of 15 posts; it is private, so only this file can use it.
 */
private const val DEFAULT_PAGE_SIZE = 15
