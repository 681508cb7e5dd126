/*
 * Models the states the influencer posts screen can show: idle, empty, loading, an error with
 * optional text, or a list of rendered items. WithInfluencerPosts and LoadingMore both carry that
 * list.
 */
package com.syvario.chatme.influencersui.view.home

import com.syvario.androidbase.utils.TextWrapper
import com.syvario.androidbase.view.list.ListItem

sealed class InfluencerPostsViewState {
    object Idle : InfluencerPostsViewState()
    object Empty : InfluencerPostsViewState()
    object Loading : InfluencerPostsViewState()
    data class WithInfluencerPosts(
        val influencerPosts: List<ListItem.Render<*>>
    ): InfluencerPostsViewState()
    data class Error(
        val error: TextWrapper? = null
    ) : InfluencerPostsViewState()
    data class LoadingMore(
        val influencerPosts: List<ListItem.Render<*>>
    ) : InfluencerPostsViewState()
}
