/*
 * Groups an influencer, one post and a ProductBoundList into a single value.
 */
package com.syvario.chatme.influencers.models

import com.syvario.chatme.product.model.ProductBoundList

data class InfluencerWithBounds(
    val influencer: Influencer,
    val bounds: ProductBoundList,
    val influencerPost: InfluencerPost
)
