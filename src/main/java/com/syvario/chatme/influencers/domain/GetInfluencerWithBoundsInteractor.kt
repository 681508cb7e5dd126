/*
 * Loads a page of influencer posts and, for each post, joins the influencer record, the image
 * dimensions and the product bounds into one result, returned in post order. `run` asks the posts
 * interactor for the page, then builds every post in parallel through
 * `buildInfluencerWithBoundsResponse`. That method calls three interactors in sequence and stops
 * at the first failure. A post whose build fails is left out of the list instead of failing the
 * whole call. The collected list then goes through `toFailureIfEmpty`.
 */
package com.syvario.chatme.influencers.domain

import com.syvario.chatme.image.domain.GetImageMetadataInteractor
import com.syvario.chatme.image.utils.imageSize
import com.syvario.chatme.influencers.models.InfluencerPost
import com.syvario.chatme.influencers.models.InfluencerWithBounds
import com.syvario.chatme.product.domain.GetBoundsInteractor
import com.syvario.chatme.product.model.VisualProductType
import com.syvario.core.collections.parallelMapIndexed
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.core.model.ImageSize
import com.syvario.core.model.ImageSizeDensity
import com.syvario.core.pagination.models.PaginationParams
import com.syvario.core.pagination.toFailureIfEmpty

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class GetInfluencerWithBoundsInteractor @Inject constructor(
    private val imageSizeDensity: ImageSizeDensity,
    private val getInfluencerInteractor: GetInfluencerInteractor,
    private val getInfluencerPostsInteractor: GetInfluencerPostsInteractor,
    private val getInfluencerImageMetadata: GetImageMetadataInteractor,
    private val boundsInteractor: GetBoundsInteractor,

    ) : BaseInteractor<GetInfluencerWithBoundsInteractor.Request,
        List<InfluencerWithBounds>>() {

    /**
     * `userId` is optional and is passed unchanged to the posts request.
     */
    data class Request(
        val paginationParams: PaginationParams,
        val userId: String? = null,
    )

    override suspend fun run(
        request: Request
    ): Either<Failure, List<InfluencerWithBounds>> {
        // results are keyed by post index so sorting restores the original post order; the posts
        // are built in parallel on IO threads, so the map must take concurrent writes
        val influencerResponse: MutableMap<Int, InfluencerWithBounds> = ConcurrentHashMap()
        /**
         * A failure here ends the call, since the `flatMap` below only runs on a successful page.
         */
        val influencerPostsEitherWithoutBounds = getInfluencerPostsInteractor(
            GetInfluencerPostsInteractor.Request(
                request.paginationParams,
                request.userId,
            )
        )
        return influencerPostsEitherWithoutBounds.flatMap { response ->
            response.posts.parallelMapIndexed { index, post ->
                buildInfluencerWithBoundsResponse(post).map {
                    // Only successful builds write a key, so failures leave gaps: with posts 0 to
                    // 2 and post 1 failing, the map holds keys 0 and 2 and the list has two items.
                    influencerResponse[index] = it
                }
            }
            // The map is read only after the parallel mapping call returns; `toSortedMap` orders
            // the keys ascending, so the values follow the page's post order.
            influencerResponse.toSortedMap().values.toList().toFailureIfEmpty()
        }

    }

    /**
     * Runs the influencer, image metadata and bounds lookups one after another, returning the
     * first `Left` unchanged.
     */
    private suspend fun buildInfluencerWithBoundsResponse(
        item: InfluencerPost
    ): Either<Failure, InfluencerWithBounds> {
        val influencerEither = getInfluencerInteractor(
            GetInfluencerInteractor.Request(item.influencerId)
        )

        val influencer = when (influencerEither) {
            is Either.Left -> return Either.Left(influencerEither.a)
            is Either.Right -> influencerEither.b
        }

        // The image is requested at size `S` plus the density value, and only the returned
        // dimensions are used.
        val imageMetadataWithoutDimensionsEither = getInfluencerImageMetadata(
            GetImageMetadataInteractor.Request(image = item.image.imageSize(ImageSize.S + imageSizeDensity.value))
        )

        val imageMetadata = when (imageMetadataWithoutDimensionsEither) {
            is Either.Left -> return Either.Left(imageMetadataWithoutDimensionsEither.a)
            is Either.Right -> imageMetadataWithoutDimensionsEither.b
        }

        // Bounds are looked up by the post's id value, with the type fixed to `INFLUENCER_POST`.
        val boundsEither = boundsInteractor(
            GetBoundsInteractor.Request(
                id = item.id.value,
                type = VisualProductType.INFLUENCER_POST
            )
        )
        // The post is copied with its dimensions replaced by the fetched ones, so the caller's
        // `item` keeps its old dimensions.
        return boundsEither.map { bounds ->
            InfluencerWithBounds(
                influencer = influencer,
                bounds = bounds,
                influencerPost = item.copy(
                    dimensions = imageMetadata.dimensions
                )
            )
        }
    }


}
