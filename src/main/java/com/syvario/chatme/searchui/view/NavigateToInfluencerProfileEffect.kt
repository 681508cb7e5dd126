/*
 * Builds a navigation effect that opens an influencer's profile, using the result item's id
 * converted by toUUID as the target.
 */
package com.syvario.chatme.searchui.view

import com.syvario.chatme.searchui.models.InfluencerSearchResultUiModel
import com.syvario.keychain.toUUID

suspend fun TextSearchViewModel.navigateToInfluencerProfileEffect(item: InfluencerSearchResultUiModel): TextSearchViewEffect =
    TextSearchViewEffect.NavigationEffect.NavigateToInfluencerProfile(item.id.toUUID())
