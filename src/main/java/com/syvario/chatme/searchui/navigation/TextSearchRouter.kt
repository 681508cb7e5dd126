/*
 * Declares text search navigation from a fragment: opening a text result of a given search type
 * with optional text and page name, or an influencer profile by UUID.
 */
package com.syvario.chatme.searchui.navigation

import androidx.fragment.app.Fragment

import com.syvario.androidbase.navigation.Router
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.navigation.NavigationConstants
import com.syvario.keychain.model.UUID

interface TextSearchRouter : Router {

    fun openTextResult(fragment: Fragment, navigationText: String?, type: NavigationConstants.TextSearchType, pageName: PageName?)

    fun openInfluencerProfile(fragment: Fragment, uuid: UUID)
}
