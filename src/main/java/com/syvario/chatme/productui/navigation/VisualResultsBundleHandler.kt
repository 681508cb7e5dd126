/*
 * Turns a navigation Bundle into the VisualResultData variant that matches the requested visual
 * search type. getNavigationData first reads the values that all variants share: bound index,
 * search type and source page. It then passes them with the Bundle to one private handler per
 * search type. Each handler reads its own keys and returns null when the ones it needs are
 * missing. Upload is tagged VISUAL, download is tagged INSPIRATIONAL, and the rest are tagged
 * SIMILAR.
 */
package com.syvario.chatme.productui.navigation

import android.net.Uri
import android.os.Bundle
import com.syvario.androidbase.utils.ImagePickerIntentHelper
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.analytics.model.SearchType
import com.syvario.chatme.navigation.NavigationBundleHandler
import com.syvario.chatme.navigation.NavigationConstants
import com.syvario.keychain.model.UUID

class VisualResultsBundleHandler : NavigationBundleHandler<VisualResultData> {

    companion object {
        /**
         * These are the fallbacks used when IMAGE_INDEX or BOUND_INDEX is absent or the Bundle
         * itself is null.
         */
        const val DEFAULT_IMAGE_INDEX = 0
        const val DEFAULT_BOUND_INDEX = 0
    }

    /**
     * Returns null when the Bundle or its search type is missing, or when the chosen handler finds
     * its required keys absent.
     */
    override fun getNavigationData(arguments: Bundle?): VisualResultData? {

        // getInt returns the default for a missing key and the elvis covers a null Bundle, so
        // boundPosition is always an Int. For example, a Bundle without BOUND_INDEX gives 0.
        val boundPosition = arguments?.getInt("BOUND_INDEX", DEFAULT_BOUND_INDEX)
            ?: DEFAULT_BOUND_INDEX
        // The safe cast yields null when the key is missing or holds a value of another type, and
        // that makes the whole method return null.
        val searchType = arguments?.getSerializable("SEARCH_VISUAL_TYPE") as? NavigationConstants.VisualSearchType
        val sourceScreenName = arguments?.getSerializable("SOURCE_SCREEN_NAME") as? PageName
        var searchData: VisualResultData? = null
        // The when covers every VisualSearchType value, so a non-null type reaches exactly one
        // handler, whose result is returned unchanged.
        searchType?.let {
            searchData = when (searchType) {
                NavigationConstants.VisualSearchType.UPLOAD_IMAGE -> handleUploadImageData(arguments, boundPosition, sourceScreenName)
                NavigationConstants.VisualSearchType.SEARCH_IMAGE -> handleSearchImageData(arguments, boundPosition, sourceScreenName)
                NavigationConstants.VisualSearchType.SEARCH_PRODUCT -> handleSearchProductData(arguments, boundPosition, sourceScreenName)
                NavigationConstants.VisualSearchType.DOWNLOAD_IMAGE -> handleDownloadImageData(arguments, boundPosition, sourceScreenName)
                NavigationConstants.VisualSearchType.SEARCH_INFLUENCER_POST -> handleInfluencerIdData(arguments, boundPosition, sourceScreenName)
                NavigationConstants.VisualSearchType.SEARCH_INFLUENCER_PROFILE_POST -> handleInfluencerProfileData(arguments, boundPosition, sourceScreenName)
            }
        }
        return searchData
    }

    /**
     * Needs both a Bundle and PRODUCT_ID. IMAGE_INDEX falls back to DEFAULT_IMAGE_INDEX, so a
     * Bundle holding only PRODUCT_ID and the search type still yields data on image index 0.
     */
    private fun handleSearchProductData(arguments: Bundle?, boundPosition: Int, sourceScreenName: PageName?): VisualResultData.ProductData? {
        val productId = arguments?.getString("PRODUCT_ID")
        var productData: VisualResultData.ProductData? = null
        if (arguments != null && productId != null) {
            productData = VisualResultData.ProductData(
                productId = productId,
                imageIndex = arguments.getInt("IMAGE_INDEX", DEFAULT_IMAGE_INDEX),
                boundIndex = boundPosition,
                sourceScreenName = sourceScreenName,
                searchType = SearchType.SIMILAR
            )
        }
        return productData
    }

    /**
     * Needs IMAGE_ID. On this path isFromDiscovery is always false and no image index is stored.
     */
    private fun handleSearchImageData(arguments: Bundle?, boundPosition: Int, sourceScreenName: PageName?): VisualResultData.ImageData? {

        val imageId = arguments?.getString("IMAGE_ID")
        var imageData: VisualResultData.ImageData? = null
        if (arguments != null && imageId != null) {
            // The image index is read but not used for image searches
            arguments.getInt("IMAGE_INDEX", DEFAULT_IMAGE_INDEX)
            imageData = VisualResultData.ImageData(
                imageId = imageId,
                boundIndex = boundPosition,
                isFromDiscovery = false,
                sourceScreenName = sourceScreenName,
                searchType = SearchType.SIMILAR
            )
        }
        return imageData
    }

    /**
     * Builds data whenever the Bundle exists, even without IMAGE_SOURCE_URI, in which case
     * imageSource is null.
     */
    private fun handleUploadImageData(
        arguments: Bundle?,
        boundPosition: Int,
        sourceScreenName: PageName?,
    ): VisualResultData.ImageToUploadData? {
        val imageUrl = arguments?.getParcelable<Uri>("IMAGE_SOURCE_URI")
        var imageData: VisualResultData.ImageToUploadData? = null
        arguments?.let {
            // IMAGE_REQUEST_CODE is read without a default, so an absent key passes 0 to
            // buildByRequestCode.
            imageData = VisualResultData.ImageToUploadData(
                imageSource = imageUrl,
                imageRequest = ImagePickerIntentHelper.RequestLocation.buildByRequestCode(arguments.getInt("IMAGE_REQUEST_CODE")),
                sourceScreenName = sourceScreenName,
                boundIndex = boundPosition,
                searchType = SearchType.VISUAL
            )
        }
        return imageData
    }

    /**
     * Needs both IMAGE_URL and ORIGINAL_IMAGE_SOURCE. If either one is missing, the result stays
     * null.
     */
    private fun handleDownloadImageData(arguments: Bundle?, boundPosition: Int, sourceScreenName: PageName?): VisualResultData.DiscoveryImageUrl? {
        var imageIrl = arguments?.getString("IMAGE_URL")
        var imageUrlData: VisualResultData.DiscoveryImageUrl? = null
        if (arguments != null && imageIrl != null) {
            arguments.getString("ORIGINAL_IMAGE_SOURCE")?.let { originalUrl ->
                imageUrlData = VisualResultData.DiscoveryImageUrl(
                    originalImageSource = originalUrl,
                    imageUrl = imageIrl,
                    boundIndex = boundPosition,
                    sourceScreenName = sourceScreenName,
                    searchType = SearchType.INSPIRATIONAL
                )
            }
        }
        return imageUrlData
    }

    /**
     * Only POST_ID is required here. A missing ORIGINAL_IMAGE_SOURCE or UUID leaves
     * originalImageSource or influencerId null instead of dropping the result.
     */
    private fun handleInfluencerIdData(arguments: Bundle?, boundPosition: Int, sourceScreenName: PageName?): VisualResultData.InfluencerId? {
        val postId = arguments?.getString("POST_ID")
        val imageUrl = arguments?.getString("ORIGINAL_IMAGE_SOURCE")
        val searchId = arguments?.getString("UUID")

        var influencerIdData: VisualResultData.InfluencerId? = null
        postId?.let {
            influencerIdData = VisualResultData.InfluencerId(
                originalImageSource = imageUrl,
                influencerPostId = UUID(it),
                influencerId = searchId?.let { UUID(it) },
                boundIndex = boundPosition,
                sourceScreenName = sourceScreenName,
                searchType = SearchType.SIMILAR
            )
        }
        return influencerIdData
    }

    /**
     * Unlike the post variant, the profile variant needs POST_ID, ORIGINAL_IMAGE_SOURCE,
     * INSTAGRAM_HANDLER, POST_DATE and UUID together.
     */
    private fun handleInfluencerProfileData(arguments: Bundle?, boundPosition: Int, sourceScreenName: PageName?): VisualResultData.InfluencerProfile? {
        val postId = arguments?.getString("POST_ID")
        val imageUrl = arguments?.getString("ORIGINAL_IMAGE_SOURCE")
        val instagramHandler = arguments?.getString("INSTAGRAM_HANDLER")
        val postDate = arguments?.getLong("POST_DATE")
        val searchId = arguments?.getString("UUID")

        var influencerProfile: VisualResultData.InfluencerProfile? = null
        postId?.let {
            // Each early return leaves influencerProfile null. After these checks, the local
            // values are smart-cast to non-null for the constructor below.
            imageUrl ?: return@let
            instagramHandler ?: return@let
            postDate ?: return@let
            searchId ?: return@let

            influencerProfile = VisualResultData.InfluencerProfile(
                originalImageSource = imageUrl,
                influencerPostId = UUID(it),
                influencerInstagramHandler = instagramHandler,
                influencerPostDate = postDate,
                influencerId = searchId.let { UUID(it) },
                sourceScreenName = sourceScreenName,
                boundIndex = boundPosition,
                searchType = SearchType.SIMILAR
            )
        }
        return influencerProfile
    }
}
