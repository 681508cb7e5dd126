/*
 * Closed set of states for the influencer profile post list. A consumer holds one state at a time,
 * and only WithProfilePosts and LoadingMore carry rendered post items.
 */
package com.syvario.chatme.influencersui.view.profile

import com.syvario.androidbase.utils.TextWrapper
import com.syvario.androidbase.view.list.ListItem
import com.syvario.chatme.influencersui.model.ProfilePostUiModel

sealed class InfluencerProfileViewState {

    object Idle : InfluencerProfileViewState()

    object Empty : InfluencerProfileViewState()

    object Loading : InfluencerProfileViewState()

    data class WithProfilePosts(
        val influencerProfilePosts: List<ListItem.Render<ProfilePostUiModel>>
    ) : InfluencerProfileViewState()

    /**
     * The message defaults to null, so Error() can be built without any text.
     */
    data class Error(
        val error: TextWrapper? = null
    ) : InfluencerProfileViewState()

    /**
     * Holds the same item type as WithProfilePosts, so posts already loaded can stay listed.
     */
    data class LoadingMore(
        val influencerProfilePosts: List<ListItem.Render<ProfilePostUiModel>>
    ) : InfluencerProfileViewState()
}
