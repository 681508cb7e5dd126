/*
 * Fetches a ProductBoundList for a product, an image or an influencer post by switching on the
 * request's VisualProductType and calling the matching ProductRepository method. The when covers
 * every type, so a new VisualProductType must be handled here before the code compiles.
 */
package com.syvario.chatme.product.domain

import com.syvario.chatme.product.model.ProductBoundList
import com.syvario.chatme.product.model.VisualProductType
import com.syvario.chatme.product.repository.ProductRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor

import javax.inject.Inject

class GetBoundsInteractor @Inject constructor(
    private val repository: ProductRepository
) :
    BaseInteractor<GetBoundsInteractor.Request, ProductBoundList>() {
    override suspend fun run(request: Request): Either<Failure, ProductBoundList> {
        with(request) {
            return when (type) {
                // Only PRODUCT passes imageIndex to the repository. IMAGE and INFLUENCER_POST
                // ignore it.
                VisualProductType.PRODUCT -> repository.getProductBounds(id, imageIndex)
                VisualProductType.IMAGE -> repository.getImageBounds(id)
                VisualProductType.INFLUENCER_POST -> repository.getInfluencerBounds(id)
            }
        }
    }

    /**
     * imageIndex defaults to 0, so callers for images or posts can leave it out.
     */
    data class Request(
        val id: String,
        val type: VisualProductType,
        val imageIndex: Int = 0
    )
}
