/*
 * Declares the navigation targets of the search screens; every method takes the AppCompatActivity
 * to navigate from, and implementations also satisfy Router.
 */
package com.syvario.chatme.view.home

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.syvario.androidbase.navigation.Router
import com.syvario.androidbase.utils.ImagePickerIntentHelper
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.navigation.NavigationConstants
import com.syvario.keychain.model.UUID

interface SearchRouter: Router {
    fun openInfluencerProfile(activity: AppCompatActivity, instagramHandler: UUID)
    fun openProductDetail(activity: AppCompatActivity, productId: String, searchId: UUID?)

    /**
     * The Uri may be null; the request location and page name are passed along with it.
     */
    fun openVisualResult(
        activity: AppCompatActivity,
        uri: Uri?,
        imageRequest: ImagePickerIntentHelper.RequestLocation,
        pageName: PageName
    )

    fun openVisualResultImage(activity: AppCompatActivity, imageId: String, selectedBound: Int)
    fun openVisualResultProduct(activity: AppCompatActivity, productId: String, imageIndex: Int, selectedBound: Int)
    fun openVisualResultInfluencer(activity: AppCompatActivity, influencerPostId: UUID, selectedBound: Int)
    /**
     * navigationText may be null; type selects the text search variant from NavigationConstants.
     */
    fun openTextResult(activity: AppCompatActivity, navigationText: String?, type: NavigationConstants.TextSearchType)
}
