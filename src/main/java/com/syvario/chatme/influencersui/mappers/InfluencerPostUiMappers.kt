/*
 * Turns domain influencer posts, with their product bounds and influencer, into the models the
 * influencer card UI draws. InfluencerWithBounds.toUi is the entry point and hands the work to the
 * ProductBound, Influencer and InfluencerPost mappers. Each image here is sized by combining
 * ImageSize.S with the given density's value.
 */
package com.syvario.chatme.influencersui.mappers

import com.syvario.chatme.image.utils.imageSize
import com.syvario.chatme.influencers.models.Influencer
import com.syvario.chatme.influencers.models.InfluencerPost
import com.syvario.chatme.influencers.models.InfluencerWithBounds
import com.syvario.chatme.influencersui.model.InfluencerPostUiModel
import com.syvario.chatme.influencersui.model.InfluencerUiModel
import com.syvario.chatme.influencersui.model.PostUiModel
import com.syvario.chatme.influencersui.model.PublicationDate
import com.syvario.chatme.product.model.ProductBound
import com.syvario.components.expandablePointer.ExpandablePointerView
import com.syvario.core.model.ImageSize
import com.syvario.core.model.ImageSizeDensity
import com.syvario.utils.GuidedPointerController

fun InfluencerWithBounds.toUi(
    imageSizeDensity: ImageSizeDensity,
): InfluencerPostUiModel {
    val id = influencerPost.id.value
    // The card image comes from bounds.imageCatalog, not from the post's own image.
    val mainImage = bounds.imageCatalog.imageSize(ImageSize.S + imageSizeDensity.value)
    // This local shadows the receiver's bounds property, but its initializer still reads the
    // receiver's property, because a local is not in scope inside its own initializer.
    val bounds: List<GuidedPointerController.Bound> = bounds.productBounds.map { it.toUi() }
    // This also shadows the receiver property in the same way, so later uses of influencer in this
    // function mean the UI model.
    val influencer = influencer.toUi(imageSizeDensity)
    val post = influencerPost.toUi(imageSizeDensity)

    return InfluencerPostUiModel(
        id = id,
        image = mainImage,
        points = bounds,
        influencer = influencer,
        post = post
    )
}

/**
 * Uses productSearchReference as the pointer's id and places the pointer at the bound's left and
 * top position; width and height pass through as they are.
 */
fun ProductBound.toUi(): GuidedPointerController.Bound = GuidedPointerController.Bound(
    id = productSearchReference,
    width = width,
    height = height,
    coordinates = ExpandablePointerView.Coordinates(position.left, position.top)
)

fun Influencer.toUi(
    imageSizeDensity: ImageSizeDensity,
): InfluencerUiModel =
    InfluencerUiModel(
        createdAt = createdAt,
        id = id,
        updatedAt = updatedAt,
        biography = biography,
        instagramHandler = instagramHandler,
        name = name,
        image = image.imageSize(ImageSize.S + imageSizeDensity.value),
    )

/**
 * Keeps both the resized image and the unresized image.url as sourceImageUrl, and wraps
 * publishedAt in PublicationDate.
 */
fun InfluencerPost.toUi(
    imageSizeDensity: ImageSizeDensity,
) = PostUiModel(
    id = id,
    updatedAt = updatedAt,
    createdAt = createdAt,
    body = body,
    externalId = externalId,
    image = image.imageSize(ImageSize.S + imageSizeDensity.value),
    sourceImageUrl = image.url,
    influencerId = influencerId,
    publishedAt = PublicationDate(publishedAt),
    url = url,
    dimensions = dimensions
)
