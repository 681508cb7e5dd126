/*
 * Declares a closed set of commands, each subclass carrying exactly the values its handler needs;
 * because the class is sealed, an exhaustive when over it can cover every case without an else
 * branch, and adding a subclass breaks such when expressions until the new case is handled.
 */
package com.syvario.chatme.view.home

import android.net.Uri
import com.syvario.androidbase.utils.ImagePickerIntentHelper
import com.syvario.androidbase.utils.NavigationTab
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.navigation.NavigationConstants
import com.syvario.keychain.model.UUID

sealed class SearchViewEffect {

    /**
     * Effects with no data are singleton objects, so they compare by identity.
     */
    object ConfigureNavigationListener : SearchViewEffect()

    object RemoveNavigationListener : SearchViewEffect()

    data class LayoutSelected(val navigationTab : NavigationTab) : SearchViewEffect()

    /**
     * The image uri is nullable, so a handler must cope with its absence.
     */
    data class VisualResults(val uri: Uri?,
                             val request : ImagePickerIntentHelper.RequestLocation,
                             val pageName: PageName) : SearchViewEffect()

    data class VisualResultsInfluencer(val influencerId: UUID, val boundIndex : Int) : SearchViewEffect()

    data class VisualResultsProduct(val id: String, val productImageIndex: Int, val boundIndex : Int) : SearchViewEffect()

    data class VisualResultsImage(val id: String, val boundIndex : Int) : SearchViewEffect()

    data class InfluencerProfile(val instagramHandler : UUID) : SearchViewEffect()

    data class Search(val id : String, val selectedTab : NavigationConstants.TextSearchType) : SearchViewEffect()

    data class Discovery(val tabName : String) : SearchViewEffect()

    data class OpenUri(val uri : Uri) : SearchViewEffect()

    data class PermissionMessage(val permissionsRequired: PermissionsRequired) : SearchViewEffect()

    /**
     * searchId may be null, so handlers cannot assume a search context.
     */
    data class ProductDetail(val productId: String, val searchId: UUID?) : SearchViewEffect()
}
