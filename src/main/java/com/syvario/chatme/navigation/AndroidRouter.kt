/*
 * Implements all of the navigation interfaces this class lists in one stateless object. Each
 * request becomes one of three things: an Intent that starts or finishes an Activity, a dialog, or
 * a Navigation component action carrying a Bundle of arguments. Fragment callers navigate through
 * fragment.findNavController(). AppCompatActivity callers look up the nav host fragment with id
 * R.id.mainContainer, so those overloads need that container to host a NavHostFragment. Many
 * methods share action_to_visualResultsFragment and differ only in the keys they put in the
 * Bundle, with SEARCH_VISUAL_TYPE naming which case each call is.
 */
package com.syvario.chatme.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import com.syvario.androidbase.extension.findNavHostFragment
import com.syvario.androidbase.models.AppItem
import com.syvario.androidbase.navigation.Router
import com.syvario.androidbase.utils.ImagePickerIntentHelper
import com.syvario.androidbase.utils.SearchDialogAction
import com.syvario.chatme.R
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.auth.ui.navigation.UnauthorizedAccessRouter
import com.syvario.chatme.discoveryui.view.chooser.AppChooserBottomSheetDialogFragment
import com.syvario.chatme.discoveryui.view.navigation.DiscoverySearchRouter
import com.syvario.chatme.discoveryui.view.navigation.TopicResultsRouter
import com.syvario.chatme.influencers.models.InfluencerIdentifiers
import com.syvario.chatme.influencersui.model.ProfilePostUiModel
import com.syvario.chatme.influencersui.navigation.InfluencerPostsRouter
import com.syvario.chatme.influencersui.navigation.InfluencerProfileRouter
import com.syvario.chatme.productui.navigation.ProductDetailRouter
import com.syvario.chatme.productui.navigation.ProductResultsRouter
import com.syvario.chatme.productui.navigation.TextResultRouter
import com.syvario.chatme.productui.navigation.VisualResultRouter
import com.syvario.chatme.productui.navigation.VisualSearchRouter
import com.syvario.chatme.searchui.navigation.TextSearchRouter
import com.syvario.chatme.view.home.SearchActivity
import com.syvario.chatme.view.home.SearchRouter
import com.syvario.chatme.webview.navigation.WebRouter
import com.syvario.chatme.webview.view.WebActivity
import com.syvario.keychain.model.UUID

/**
 * Android specific implementation related to navigate among different activities /fragments
 */
class AndroidRouter :
    Router,
    ExploreRouter,
    TextResultRouter,
    VisualResultRouter,
    ProductDetailRouter,
    WebRouter,
    UnauthorizedAccessRouter,
    VisualSearchRouter,
    TextSearchRouter,
    SearchRouter,
    DiscoverySearchRouter,
    TopicResultsRouter,
    ProductResultsRouter,
    InfluencerPostsRouter,
    InfluencerProfileRouter {

    /**
     * Builds a plain-text send intent addressed to a single recipient, and lets the system pick
     * the handling app.
     */
    override fun openSendEmail(activity: Activity, to: String) {
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // EXTRA_EMAIL is read as a String array, so the single address is wrapped in a
            // one-element array.
            putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        }.also { emailIntent ->
            activity.startActivity(emailIntent)
        }
    }

    /**
     * Uri.parse does not validate the url, so a malformed string still produces an intent and is
     * handed to whatever app claims ACTION_VIEW.
     */
    override fun openWebBrowser(activity: Activity, url: String) {
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).also { activity.startActivity(it) }
    }

    override fun openHome(activity: Activity) {
        Intent(activity, SearchActivity::class.java).apply {
            // CLEAR_TASK only takes effect together with NEW_TASK; combined, they wipe the current
            // task so SearchActivity becomes its root.
            this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(this)
            // Finishing the caller as well ensures it does not stay on the back stack.
            activity.finish()
        }
    }

    /**
     * The safe cast means nothing happens when the fragment is detached (activity is null) or its
     * activity does not implement SearchDialogAction.
     */
    override fun openTextSearch(fragment: Fragment) {
        (fragment.activity as? SearchDialogAction)?.showDialog(bundleOf())
    }

    /**
     * Same as the overload above, but the dialog receives the text under SEARCH_TEXT.
     */
    override fun openTextSearch(fragment: Fragment, searchText: String) {
        (fragment.activity as? SearchDialogAction)?.showDialog(
            bundleOf(
                "SEARCH_TEXT" to searchText
            )
        )
    }

    /**
     * The list is copied into a new mutable list before being assigned. The tag passed to show
     * lets the FragmentManager find this dialog later.
     */
    override fun showMediaAppChooser(fragmentManager: FragmentManager, data: List<AppItem>) {
        AppChooserBottomSheetDialogFragment()
            .also { it.appItemList = data.toMutableList() }
            .show(fragmentManager, "AppChooserBottomSheetDialogFragment")
    }

    override fun openTextResult(
        activity: AppCompatActivity,
        navigationText: String?,
        type: NavigationConstants.TextSearchType
    ) {
        // Activity overloads go through the nav host in mainContainer, because an Activity has no
        // findNavController of its own like a Fragment.
        val navController = activity.findNavHostFragment(R.id.mainContainer).navController
        // The key under which the text is stored depends on type, for example PRODUCT puts it
        // under ID_TAB_PRODUCT. The type itself is always added under SEARCH_TEXT_TYPE.
        navController.navigate(
            R.id.action_to_textResultsFragment,
            bundleOf(
                getNavigationTextSearchArgumentsByType(type) to navigationText,
                "SEARCH_TEXT_TYPE" to type
            )
        )
    }

    /**
     * Maps the tab type to the Bundle key used for the search text. The when is an expression over
     * an enum, so adding a TextSearchType constant will not compile until it gets a branch here.
     */
    private fun getNavigationTextSearchArgumentsByType(
        selectedTab: NavigationConstants.TextSearchType
    ): String = when (selectedTab) {
        NavigationConstants.TextSearchType.DISCOVERY -> {
            "ID_TAB_DISCOVERY"
        }

        NavigationConstants.TextSearchType.PRODUCT -> {
            "ID_TAB_PRODUCT"
        }

        NavigationConstants.TextSearchType.NONE -> {
            ""
        }
    }

    /**
     * Fragment variant of the activity overload above, adding the optional source page. A null
     * pageName is still stored under SOURCE_SCREEN_NAME.
     */
    override fun openTextResult(
        fragment: Fragment,
        navigationText: String?,
        type: NavigationConstants.TextSearchType,
        pageName: PageName?
    ) {
        fragment.findNavController().navigate(
            R.id.action_to_textResultsFragment,
            bundleOf(
                getNavigationTextSearchArgumentsByType(type) to navigationText,
                "SEARCH_TEXT_TYPE" to type,
                "SOURCE_SCREEN_NAME" to pageName
            )
        )
    }

    override fun goBack(activity: Activity) {
        activity.finish()
    }

    /**
     * The result must be set before finish so that it is delivered to the activity that started
     * this one.
     */
    override fun goBackWithResult(activity: Activity, code: Int) {
        activity.setResult(code)
        activity.finish()
    }

    /**
     * The searchId is placed in the Bundle as the UUID object itself, unlike the influencer
     * methods, which pass its value.
     */
    override fun openProductDetail(fragment: Fragment, productId: String, searchId: UUID?) {
        fragment.findNavController().navigate(
            R.id.action_to_productDetailFragment,
            bundleOf(
                "PRODUCT_ID" to productId,
                "SEARCH_ID" to searchId
            )
        )
    }

    /**
     * Same arguments as the fragment overload, but resolved through the activity's mainContainer
     * nav host.
     */
    override fun openProductDetail(activity: AppCompatActivity, productId: String, searchId: UUID?) {
        val navController = activity.findNavHostFragment(R.id.mainContainer).navController
        navController.navigate(
            R.id.action_to_productDetailFragment,
            bundleOf(
                "PRODUCT_ID" to productId,
                "SEARCH_ID" to searchId
            )
        )
    }

    /**
     * Opens the url inside the app's WebActivity under the webview_url extra, whereas
     * openWebBrowser hands it to an external app.
     */
    override fun openUrl(activity: Activity, url: String) {
        Intent(activity, WebActivity::class.java).apply {
            putExtra("webview_url", url)
        }.also {
            activity.startActivity(it)
        }
    }

    /**
     * Product-based visual search: the product id, image index and bound index tell the
     * destination which product image and region to search.
     */
    override fun openVisualResult(
        fragment: Fragment,
        productId: String,
        imageIndex: Int,
        selectedBound: Int,
        pageName: PageName?
    ) {
        fragment.findNavController().navigate(
            R.id.action_to_visualResultsFragment,
            bundleOf(
                "PRODUCT_ID" to productId,
                "IMAGE_INDEX" to imageIndex,
                "BOUND_INDEX" to selectedBound,
                "SEARCH_VISUAL_TYPE" to NavigationConstants.VisualSearchType.SEARCH_PRODUCT,
                "SOURCE_SCREEN_NAME" to pageName
            )
        )
    }

    /**
     * Upload case: carries the picked image uri, which may be null, and the request code taken
     * from the RequestLocation.
     */
    override fun openVisualResult(
        activity: AppCompatActivity,
        uri: Uri?,
        imageRequest: ImagePickerIntentHelper.RequestLocation,
        pageName: PageName
    ) {
        val navController = activity.findNavHostFragment(R.id.mainContainer).navController
        navController.navigate(
            R.id.action_to_visualResultsFragment,
            bundleOf(
                "IMAGE_SOURCE_URI" to uri,
                "IMAGE_REQUEST_CODE" to imageRequest.requestCode,
                "SEARCH_VISUAL_TYPE" to NavigationConstants.VisualSearchType.UPLOAD_IMAGE,
                "SOURCE_SCREEN_NAME" to pageName
            )
        )
    }

    /**
     * Activity counterpart of the product visual search. The source screen is fixed to
     * VISUAL_SEARCH_RESULTS instead of being passed in.
     */
    override fun openVisualResultProduct(
        activity: AppCompatActivity,
        productId: String,
        imageIndex: Int,
        selectedBound: Int
    ) {
        val navController = activity.findNavHostFragment(R.id.mainContainer).navController
        navController.navigate(
            R.id.action_to_visualResultsFragment,
            bundleOf(
                "PRODUCT_ID" to productId,
                "IMAGE_INDEX" to imageIndex,
                "BOUND_INDEX" to selectedBound,
                "SEARCH_VISUAL_TYPE" to NavigationConstants.VisualSearchType.SEARCH_PRODUCT,
                "SOURCE_SCREEN_NAME" to PageName.VISUAL_SEARCH_RESULTS
            )
        )
    }

    /**
     * Searches from an image id rather than a product. Like the other activity overloads, it
     * records VISUAL_SEARCH_RESULTS as the source.
     */
    override fun openVisualResultImage(
        activity: AppCompatActivity,
        imageId: String,
        selectedBound: Int
    ) {
        val navController = activity.findNavHostFragment(R.id.mainContainer).navController
        navController.navigate(
            R.id.action_to_visualResultsFragment,
            bundleOf(
                "IMAGE_ID" to imageId,
                "BOUND_INDEX" to selectedBound,
                "SEARCH_VISUAL_TYPE" to NavigationConstants.VisualSearchType.SEARCH_IMAGE,
                "SOURCE_SCREEN_NAME" to PageName.VISUAL_SEARCH_RESULTS
            )
        )
    }

    /**
     * Influencer post case from an activity. Only the post id's value is passed, without the image
     * source or influencer id that the fragment overload adds.
     */
    override fun openVisualResultInfluencer(
        activity: AppCompatActivity,
        influencerPostId: UUID,
        selectedBound: Int
    ) {
        val navController = activity.findNavHostFragment(R.id.mainContainer).navController
        navController.navigate(
            R.id.action_to_visualResultsFragment,
            bundleOf(
                "POST_ID" to influencerPostId.value,
                "BOUND_INDEX" to selectedBound,
                "SEARCH_VISUAL_TYPE" to NavigationConstants.VisualSearchType.SEARCH_INFLUENCER_POST,
                "SOURCE_SCREEN_NAME" to PageName.VISUAL_SEARCH_RESULTS
            )
        )
    }

    /**
     * Download case: both the original image source and the image url are sent along with the
     * selected bound.
     */
    override fun openVisualResults(
        fragment: Fragment,
        originalImageSource: String,
        imageUrl: String,
        selectedBound: Int,
        pageName: PageName?
    ) {
        fragment.findNavController().navigate(
            R.id.action_to_visualResultsFragment,
            bundleOf(
                "ORIGINAL_IMAGE_SOURCE" to originalImageSource,
                "IMAGE_URL" to imageUrl,
                "BOUND_INDEX" to selectedBound,
                "SEARCH_VISUAL_TYPE" to NavigationConstants.VisualSearchType.DOWNLOAD_IMAGE,
                "SOURCE_SCREEN_NAME" to pageName
            )
        )
    }

    /**
     * Influencer post case from a fragment. Both ids inside InfluencerIdentifiers are unwrapped to
     * their values, and the influencer id goes under UUID.
     */
    override fun openVisualResults(
        fragment: Fragment,
        originalImageSource: String,
        selectedBound: Int,
        pageName: PageName?,
        influencerIdentifiers: InfluencerIdentifiers
    ) {
        fragment.findNavController().navigate(
            R.id.action_to_visualResultsFragment,
            bundleOf(
                "POST_ID" to influencerIdentifiers.influencerPostId.value,
                "ORIGINAL_IMAGE_SOURCE" to originalImageSource,
                "BOUND_INDEX" to selectedBound,
                "SEARCH_VISUAL_TYPE" to NavigationConstants.VisualSearchType.SEARCH_INFLUENCER_POST,
                "SOURCE_SCREEN_NAME" to pageName,
                "UUID" to influencerIdentifiers.influencerId.value
            )
        )
    }

    /**
     * Profile post case: every post field (id, source image url, post date, influencer id) is
     * pulled from the ProfilePostUiModel together with the handler string.
     */
    override fun openVisualResults(
        fragment: Fragment,
        instagramHandler: String,
        profilePost: ProfilePostUiModel,
        selectedBound: Int,
        pageName: PageName?
    ) {
        fragment.findNavController().navigate(
            R.id.action_to_visualResultsFragment,
            bundleOf(
                "POST_ID" to profilePost.postId.value,
                "ORIGINAL_IMAGE_SOURCE" to profilePost.sourceImageUrl,
                "POST_DATE" to profilePost.publishedAt.postDate,
                "UUID" to profilePost.influencerId.value,
                "INSTAGRAM_HANDLER" to instagramHandler,
                "BOUND_INDEX" to selectedBound,
                "SEARCH_VISUAL_TYPE" to NavigationConstants.VisualSearchType.SEARCH_INFLUENCER_PROFILE_POST,
                "SOURCE_SCREEN_NAME" to pageName
            )
        )
    }

    /**
     * Passes the uuid's value under UUID, the same key the visual-results methods use for the
     * influencer id.
     */
    override fun openInfluencerProfile(fragment: Fragment, uuid: UUID) {
        fragment.findNavController().navigate(
            R.id.action_to_influencerProfileFragment,
            bundleOf(
                "UUID" to uuid.value
            )
        )
    }

    /**
     * Activity overload of the profile route; the UUID's value goes under the same UUID key as in
     * the fragment overload.
     */
    override fun openInfluencerProfile(activity: AppCompatActivity, instagramHandler: UUID) {
        val navController = activity.findNavHostFragment(R.id.mainContainer).navController
        navController.navigate(
            R.id.action_to_influencerProfileFragment,
            bundleOf(
                "UUID" to instagramHandler.value
            )
        )
    }

    /**
     * The fragment argument is not used, so calling this leaves the back stack and UI unchanged.
     */
    override fun openProductFilterComposer(fragment: Fragment) {
        // No-op
    }
}
