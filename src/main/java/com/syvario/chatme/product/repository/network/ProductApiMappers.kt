/*
 * Converts network API models for categories, products, product bounds and positions into domain
 * models, and builds outgoing search requests from a ProductFilter or an id. Text searches pick a
 * plain or a session-identified request depending on the session id, while reference and visual
 * searches fix their request type. Every function returns a new object and keeps no state between
 * calls.
 */
package com.syvario.chatme.product.repository.network

import com.syvario.chatme.image.repository.network.toDomain
import com.syvario.chatme.product.model.Age
import com.syvario.chatme.product.model.Category
import com.syvario.chatme.product.model.CategoryName
import com.syvario.chatme.product.model.Gender
import com.syvario.chatme.product.model.Position
import com.syvario.chatme.product.model.Product
import com.syvario.chatme.product.model.ProductBound
import com.syvario.chatme.product.model.ProductFilter
import com.syvario.chatme.product.model.VisualProductType
import com.syvario.core.model.toDomain
import com.syvario.core.repository.network.toDomain
import com.syvario.keychain.model.UUID

fun CategoryApiModel.toDomain() =
    Category(
        id = id,
        nameKey = CategoryName(name),
    )

fun ProductApiModel.toDomainModel(): Product =
    Product(
        id = id,
        name = name,
        description = description,
        merchantName = merchantName,
        brandName = brandName,
        priceBreakDown = priceBreakdownApiModel.toDomain(),
        url = url,
        images = images.map { it.toDomain() },
        deletedAt = deletedAt,
        updatedAt = updatedAt,
        createdAt = createdAt,
        expiresAt = expiresAt,
        isPublished = isPublished,
        merchantId = UUID(merchantId),
        gender = Gender.fromValue(gender),
        age = Age.fromValue(age),
        material = material,
        color = color?.toDomain(),
        category = category,
    )

fun ProductBoundApiModel.toDomain() =
    ProductBound(
        height = height,
        position = position.toDomain(),
        width = width,
        productSearchReference = productSearchReference,
    )

fun PositionApiModel.toDomain() =
    Position(
        left = left,
        top = top,
    )

/**
 * Paging values are copied unchanged into either request variant, and the type is always TEXT.
 */
fun ProductFilter.toTextRequest(
    pageSize: Int,
    offset: Int,
    productSearchSessionId: String?,
): ProductApiRequest =
    when {
        // A null, empty or whitespace-only session id gives a plain TextRequest: "  " yields
        // TextRequest, while "abc" yields an IdentifiedTextRequest carrying "abc". In both
        // branches a null searchText is sent as an empty string.
        productSearchSessionId.isNullOrBlank() ->
            ProductApiRequest.TextRequest(
                limit = pageSize,
                offset = offset,
                productRequestTypeApiModel = ProductRequestTypeApiModel.TEXT,
                searchText = searchText.orEmpty(),
            )

        else ->
            ProductApiRequest.IdentifiedTextRequest(
                limit = pageSize,
                offset = offset,
                productRequestTypeApiModel = ProductRequestTypeApiModel.TEXT,
                searchText = searchText.orEmpty(),
                productSearchSessionId = productSearchSessionId,
            )
    }

/**
 * Unlike text requests, this carries no paging, and a null reference is sent as an empty string.
 */
fun ProductFilter.toReferenceRequest(): ProductApiRequest =
    ProductApiRequest.ReferenceRequest(
        productRequestTypeApiModel = ProductRequestTypeApiModel.VISUAL,
        reference = reference.orEmpty(),
    )

/**
 * The three visual builders differ only in their VisualProductType tag and in which id field
 * receives the given id; the product variant also carries productImageIndex unchanged.
 */
fun buildVisualImageSearchRequest(id: String): VisualProductApiRequest.ImageRequest =
    VisualProductApiRequest.ImageRequest(
        productTypeApiModel = VisualProductType.IMAGE,
        searchImageId = id,
    )

fun buildVisualProductSearchRequest(
    id: String,
    productImageIndex: Int,
): VisualProductApiRequest.ProductRequest =
    VisualProductApiRequest.ProductRequest(
        productTypeApiModel = VisualProductType.PRODUCT,
        productId = id,
        productImageIndex = productImageIndex,
    )

fun buildVisualInfluencerSearchRequest(id: String): VisualProductApiRequest.InfluencerRequest =
    VisualProductApiRequest.InfluencerRequest(
        type = VisualProductType.INFLUENCER_POST,
        influencerPostId = id,
    )
