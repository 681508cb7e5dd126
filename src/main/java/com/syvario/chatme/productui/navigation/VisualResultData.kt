/*
 * Describes each way a visual result screen can be opened, as one sealed hierarchy so that callers
 * can branch over every case with an exhaustive when. Each subclass carries its own identifying
 * fields and fixes isFromDiscovery: the influencer and discovery-URL cases pass true, the product
 * and upload cases pass false, and ImageData takes the value from its caller. The abstract
 * copy(boundIndex) lets code that holds only the base type build the same entry with a new
 * boundIndex.
 */
package com.syvario.chatme.productui.navigation

import android.net.Uri
import com.syvario.androidbase.utils.ImagePickerIntentHelper
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.analytics.model.SearchType
import com.syvario.keychain.model.UUID

/**
 * imageUrl defaults to null and only DiscoveryImageUrl overrides it, so every other subclass
 * reports null here.
 */
sealed class VisualResultData(
    open val boundIndex: Int,
    open val isFromDiscovery: Boolean,
    open val imageUrl: String? = null,
    open val sourceScreenName: PageName?,
    open val searchType: SearchType?
) {
    /**
     * Each override returns the same subclass with every field equal except boundIndex; for
     * example ProductData("p", 2, 0, …).copy(5) gives ProductData("p", 2, 5, …).
     */
    abstract fun copy(boundIndex: Int): VisualResultData

    data class InfluencerProfile(
        val originalImageSource: String,
        val influencerPostId: UUID,
        val influencerInstagramHandler: String,
        val influencerPostDate: Long,
        val influencerId: UUID,

        override val sourceScreenName: PageName?,
        override val boundIndex: Int,
        override val searchType: SearchType?
    ) : VisualResultData(boundIndex, true, sourceScreenName = sourceScreenName, searchType = searchType) {
        override fun copy(boundIndex: Int): VisualResultData {
            // This call has several arguments, so it resolves to the generated data-class copy
            // rather than this override. The boundIndex parameter shadows the property, so the new
            // index is the one used.
            return copy(
                originalImageSource, influencerPostId, influencerInstagramHandler,
                influencerPostDate, influencerId, sourceScreenName, boundIndex, searchType
            )
        }
    }

    data class InfluencerId(
        val originalImageSource: String?,
        val influencerPostId: UUID,
        val influencerId: UUID?,

        override val boundIndex: Int,
        override val sourceScreenName: PageName?,
        override val searchType: SearchType?
    ) : VisualResultData(boundIndex, true, sourceScreenName = sourceScreenName, searchType = searchType) {
        override fun copy(boundIndex: Int): VisualResultData {
            return copy(
                originalImageSource, influencerPostId, influencerId,
                boundIndex, sourceScreenName, searchType
            )
        }
    }

    /**
     * Overrides the nullable imageUrl with a non-null String, so this case always has a URL.
     */
    data class DiscoveryImageUrl(
        val originalImageSource: String,

        override val imageUrl: String,
        override val boundIndex: Int,
        override val sourceScreenName: PageName?,
        override val searchType: SearchType?
    ) : VisualResultData(boundIndex, true, sourceScreenName = sourceScreenName, searchType = searchType) {
        override fun copy(boundIndex: Int): VisualResultData {
            return copy(
                originalImageSource, imageUrl, boundIndex, sourceScreenName, searchType
            )
        }
    }

    data class ProductData(
        val productId: String,
        val imageIndex: Int,

        override val boundIndex: Int,
        override val sourceScreenName: PageName?,
        override val searchType: SearchType?
    ) : VisualResultData(boundIndex, false, sourceScreenName = sourceScreenName, searchType = searchType) {
        override fun copy(boundIndex: Int): VisualResultData {
            return copy(productId, imageIndex, boundIndex, sourceScreenName, searchType)
        }
    }

    data class ImageData(
        val imageId: String,

        override val boundIndex: Int,
        override val isFromDiscovery: Boolean,
        override val sourceScreenName: PageName?,
        override val searchType: SearchType?
    ) : VisualResultData(boundIndex, isFromDiscovery, sourceScreenName = sourceScreenName, searchType = searchType) {
        override fun copy(boundIndex: Int): VisualResultData {
            return copy(imageId, boundIndex, isFromDiscovery, sourceScreenName, searchType)
        }
    }

    data class ImageToUploadData(
        val imageSource: Uri?,
        val imageRequest: ImagePickerIntentHelper.RequestLocation,

        override val sourceScreenName: PageName?,
        override val boundIndex: Int,
        override val searchType: SearchType?
    ) : VisualResultData(boundIndex, false, sourceScreenName = sourceScreenName, searchType = searchType) {
        override fun copy(boundIndex: Int): VisualResultData {
            // Positional order again follows the constructor, with sourceScreenName ahead of
            // boundIndex.
            return copy(imageSource, imageRequest, sourceScreenName, boundIndex, searchType)
        }
    }
}
