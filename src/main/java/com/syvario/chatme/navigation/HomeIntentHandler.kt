/*
 * Turns an incoming deep-link Intent into one HomeNavigationData value, or null when it cannot be
 * routed. getNavigationData picks a branch from the URI's path segments. The discovery branch
 * reads the URI's topic query parameter, and the other branches read extras from the Intent.
 * Search intents then go through a priority chain that picks one visual or text search builder.
 * Text and index cleanup comes from the HomeIntentValidationHandler defaults.
 */
package com.syvario.chatme.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.syvario.chatme.analytics.model.PageName
import com.syvario.keychain.model.UUID
import javax.inject.Inject

class HomeIntentHandler @Inject constructor() : NavigationIntentHandler<HomeIntentHandler.HomeNavigationData?>, HomeIntentValidationHandler {

    override fun getNavigationData(intent: Intent): HomeNavigationData? {

        // Without a data URI there is no deep link, so null is returned before any extras are
        // read.
        val uriData = intent.data ?: return null

        // pathSegments.contains matches whole segments only, so a segment such as "products" does
        // not set the product flag.
        val isDiscoveryDeepLink = uriData.pathSegments.contains("discovery")
        val isInfluencerDeepLink = uriData.pathSegments.contains("influencers")
        val isProductDetailDeepLink = uriData.pathSegments.contains("product")
        val isSearchDeepLink = uriData.pathSegments.contains("search")

        // Branch order sets precedence: a URI with both "search" and "product" segments is handled
        // as search, product beats discovery, and discovery beats influencers.
        return when {
            isSearchDeepLink -> {
                getSearchNavigationData(intent.extras)
            }
            isProductDetailDeepLink -> {
                getProductDetailNavigationData(intent.extras)
            }
            isDiscoveryDeepLink -> {
                getTopicNavigationData(uriData)
            }
            isInfluencerDeepLink -> {
                getInstagramHandler(intent.extras)
            }
            else -> {
                null
            }
        }
    }

    private fun getProductDetailNavigationData(navigationData: Bundle?): HomeNavigationData? {

        // The search id is read as a Parcelable under "ID_TAB_PRODUCT". The safe cast leaves it
        // null when it is missing or is not a UUID, and the product detail is still built.
        val searchId = navigationData?.getParcelable<Parcelable>("ID_TAB_PRODUCT") as? UUID
        val productId = navigationData?.getString("PRODUCT_ID")

        return when {
            productId != null -> HomeNavigationData.ProductDetail(productId, searchId)
            else -> null
        }
    }

    private fun getTopicNavigationData(uri: Uri): HomeNavigationData {

        // A missing topic gives an empty tab name rather than null. A returned value such as
        // "Summer+Looks" is lowercased and URL-decoded to "summer looks".
        val topicName = uri.getQueryParameter("topic")?.let { formatIncomingTab(it) } ?: ""
        return HomeNavigationData.Discovery(topicName)
    }

    private fun getInstagramHandler(navigationData: Bundle?): HomeNavigationData? {

        // Without an INSTAGRAM_HANDLER extra there is no profile to open, so the result is null.
        // Otherwise the handle string is wrapped in the keychain UUID type unchanged.
        return when (val instagramHandler = navigationData?.getString("INSTAGRAM_HANDLER")) {
            null -> null
            else -> {
                HomeNavigationData.InfluencerProfile(UUID(instagramHandler))
            }
        }
    }

    private fun getVisualSearchProductNavigationData(navigationData: Bundle?): HomeNavigationData? {

        // Non-numeric index strings and negative numbers fall back to DEFAULT_BOUND_INDEX.
        val rawProductId = navigationData?.getString("PRODUCT_ID") ?: return null

        // An absent key, or a number outside the Int range that toIntOrNull turns into null, also
        // gives DEFAULT_BOUND_INDEX. So "7" stays 7, while "3000000000" becomes 0.
        val imageIndex = navigationData.getString("IMAGE_INDEX")?.toIntOrNull()?.let { it.isValidPositiveRange(DEFAULT_BOUND_INDEX) }
            ?: DEFAULT_BOUND_INDEX
        val boundIndex = navigationData.getString("BOUND_INDEX")?.toIntOrNull()?.let { it.isValidPositiveRange(DEFAULT_BOUND_INDEX) }
            ?: DEFAULT_BOUND_INDEX

        return HomeNavigationData.VisualSearchProduct(rawProductId, imageIndex, boundIndex)
    }

    private fun getVisualSearchImageNavigationData(navigationData: Bundle?): HomeNavigationData? {

        // IMAGE_ID is the only required extra here, and BOUND_INDEX falls back as in the product
        // case.
        val rawImageId = navigationData?.getString("IMAGE_ID") ?: return null

        val boundIndex = navigationData.getString("BOUND_INDEX")?.toIntOrNull()?.let { it.isValidPositiveRange(DEFAULT_BOUND_INDEX) }
            ?: DEFAULT_BOUND_INDEX

        return HomeNavigationData.VisualSearchImage(rawImageId, boundIndex)
    }

    private fun getVisualSearchInfluencerNavigationData(navigationData: Bundle?): HomeNavigationData? {

        val rawInfluencerPostId = navigationData?.getString("POST_ID") ?: return null

        val influencerPostId = UUID(rawInfluencerPostId)
        val boundIndex = navigationData.getString("BOUND_INDEX")?.toIntOrNull()?.let { it.isValidPositiveRange(DEFAULT_BOUND_INDEX) }
            ?: DEFAULT_BOUND_INDEX

        return HomeNavigationData.VisualSearchInfluencer(influencerPostId, boundIndex)
    }

    private fun getSearchProductNavigationData(navigationData: Bundle?): HomeNavigationData? {

        val rawSearchId = navigationData?.getString("ID_TAB_PRODUCT") ?: return null
        // The raw text may be Base64-wrapped and URL-encoded, and it is reduced to plain text
        // before it is stored.
        val searchId = formatIncomingTextSearch(rawSearchId)

        return HomeNavigationData.Search(searchId, NavigationConstants.TextSearchType.PRODUCT)
    }

    private fun getSearchDiscoveryNavigationData(navigationData: Bundle?): HomeNavigationData? {

        val rawSearchId = navigationData?.getString("ID_TAB_DISCOVERY") ?: return null
        val searchId = formatIncomingTextSearch(rawSearchId)

        return HomeNavigationData.Search(searchId, NavigationConstants.TextSearchType.DISCOVERY)
    }

    private fun getSearchNavigationData(navigationData: Bundle?): HomeNavigationData? {

        val rawProductId = navigationData?.getString("PRODUCT_ID")
        val rawImageId = navigationData?.getString("IMAGE_ID")
        val rawInfluencerPostId = navigationData?.getString("POST_ID")
        val rawSearchIdTabProduct = navigationData?.getString("ID_TAB_DISCOVERY")
        val rawSearchTextTabProduct = navigationData?.getString("ID_TAB_PRODUCT")
        // The first non-empty extra wins, in this order: PRODUCT_ID, IMAGE_ID, POST_ID,
        // ID_TAB_DISCOVERY, ID_TAB_PRODUCT. An empty string counts as absent, so each builder
        // below, which checks only for null, receives a non-null value. For example, extras with
        // IMAGE_ID "x" and POST_ID "y" give VisualSearchImage.
        return when {
            rawProductId.isNullOrEmpty() -> when {
                rawImageId.isNullOrEmpty() -> when {
                    rawInfluencerPostId.isNullOrEmpty() -> when {
                        rawSearchIdTabProduct.isNullOrEmpty() -> when {
                            rawSearchTextTabProduct.isNullOrEmpty() -> {
                                null
                            }
                            else -> {
                                getSearchProductNavigationData(navigationData)
                            }
                        }
                        else -> {
                            getSearchDiscoveryNavigationData(navigationData)
                        }
                    }
                    else -> {
                        getVisualSearchInfluencerNavigationData(navigationData)
                    }
                }
                else -> {
                    getVisualSearchImageNavigationData(navigationData)
                }
            }
            else -> {
                getVisualSearchProductNavigationData(navigationData)
            }
        }
    }

    /**
     * Each subtype passes a fixed PageName to the base, so callers can read pageName without
     * matching on the subtype. All three visual search variants share VISUAL_SEARCH_RESULTS. Only
     * Search is a data class, so only Search compares by value.
     */
    sealed class HomeNavigationData(val pageName: PageName) {
        class VisualSearchProduct(val id: String, val productImageIndex: Int, val selectedBoundIndex: Int) : HomeNavigationData(PageName.VISUAL_SEARCH_RESULTS)

        class VisualSearchImage(val id: String, val selectedBoundIndex: Int) : HomeNavigationData(PageName.VISUAL_SEARCH_RESULTS)

        class VisualSearchInfluencer(val postId: com.syvario.keychain.model.UUID, val selectedBoundIndex: Int) : HomeNavigationData(PageName.VISUAL_SEARCH_RESULTS)

        class Discovery(val selectedTabName: String) : HomeNavigationData(PageName.SEARCH_SECTION)

        class ProductDetail(val productId: String, val searchId: UUID?) : HomeNavigationData(PageName.PRODUCT_DETAILS)

        class InfluencerProfile(val instagramHandler: UUID) : HomeNavigationData(PageName.INFLUENCERS_SECTION)

        data class Search(val id: String, val type: NavigationConstants.TextSearchType) : HomeNavigationData(PageName.TEXTUAL_SEARCH_RESULTS)
    }
}
