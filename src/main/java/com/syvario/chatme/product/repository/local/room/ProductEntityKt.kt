/*
 * Converts between the stored ProductEntity and the domain Product, copying fields one to one. The
 * exception is merchantId, which is a plain String in the table and a UUID wrapper in the domain.
 */
@file:JvmName("ProductEntityKt")

package com.syvario.chatme.product.repository.local.room

import com.syvario.chatme.product.model.Product
import com.syvario.keychain.model.UUID

/**
 * Wraps the stored merchantId string in UUID; the entity's dirty flag and lastUpdateTimeStamp are
 * not carried into the Product.
 */
fun ProductEntity.toDomain(): Product =
    Product(
        id = id,
        name = name,
        description = description,
        merchantName = merchantName,
        brandName = brandName,
        priceBreakDown = priceBreakdown,
        url = url,
        images = images,
        deletedAt = deletedAt,
        updatedAt = updatedAt,
        createdAt = createdAt,
        expiresAt = expiresAt,
        isPublished = isPublished,
        merchantId = UUID(value = merchantId),
        gender = gender,
        age = age,
        material = material,
        color = color,
        category = category
    )

/**
 * Because dirty and lastUpdateTimeStamp are not passed, each entity built here starts with dirty
 * false and lastUpdateTimeStamp set to the time of this call.
 */
fun Product.toDataBaseEntity(): ProductEntity =
    ProductEntity(
        id = id,
        name = name,
        description = description,
        merchantName = merchantName,
        brandName = brandName,
        priceBreakdown = priceBreakDown,
        url = url,
        images = images,
        deletedAt = deletedAt,
        updatedAt = updatedAt,
        createdAt = createdAt,
        expiresAt = expiresAt,
        isPublished = isPublished,
        merchantId = merchantId.value,
        gender = gender,
        age = age,
        material = material,
        color = color,
        category = category
    )
