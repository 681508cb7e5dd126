/*
 * Maps an InfluencerPost to the profile grid model, sizing its image from ImageSize.S and the
 * density while keeping the original URL. The id is stored twice: its raw value as id and the
 * typed id as postId, which the profile impression event reads.
 */
package com.syvario.chatme.influencersui.mappers

import com.syvario.chatme.image.utils.imageSize
import com.syvario.chatme.influencers.models.InfluencerPost
import com.syvario.chatme.influencersui.model.ProfilePostUiModel
import com.syvario.chatme.influencersui.model.PublicationDate
import com.syvario.core.model.ImageSize
import com.syvario.core.model.ImageSizeDensity

fun InfluencerPost.toProfilePostUi(
    imageSizeDensity: ImageSizeDensity,
): ProfilePostUiModel {
    return ProfilePostUiModel(
        id = id.value,
        postId = id,
        updatedAt = updatedAt,
        createdAt = createdAt,
        body = body,
        externalId = externalId,
        image = image.imageSize(ImageSize.S + imageSizeDensity.value),
        sourceImageUrl = image.url,
        influencerId = influencerId,
        publishedAt = PublicationDate(publishedAt),
        url = url
    )
}
