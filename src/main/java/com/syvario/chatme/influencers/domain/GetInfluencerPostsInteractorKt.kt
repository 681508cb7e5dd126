/*
 * File-private constant holding a page size of 15, compiled under the given JVM class name.
 */
@file:JvmName("GetInfluencerPostsInteractorKt")

package com.syvario.chatme.influencers.domain

private const val DEFAULT_PAGE_SIZE = 15
