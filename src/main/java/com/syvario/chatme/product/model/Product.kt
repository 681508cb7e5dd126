/*
 * Models a catalog product and derives whether it can be shown from its expiry, deletion and
 * publication fields. Extension functions build a brand label and map the product's age and gender
 * enums to analytics event values.
 */
package com.syvario.chatme.product.model

import com.syvario.androidbase.utils.currentTimeSeconds
import com.syvario.chatme.analytics.model.ProductAge
import com.syvario.chatme.analytics.model.ProductGender
import com.syvario.chatme.image.model.ImageCatalog
import com.syvario.core.model.Internationalization
import com.syvario.core.model.PriceBreakdown
import com.syvario.core.utils.removeLineBreaks
import com.syvario.keychain.model.UUID

data class Product(
    val id: String,
    val name: String,
    val description: String,
    val merchantName: String,
    val brandName: String?,
    val priceBreakDown: PriceBreakdown,
    val url: String,
    val images: List<ImageCatalog>,
    val deletedAt: Long?,
    val updatedAt: Long,
    val createdAt: Long,
    val expiresAt: Long?,
    val isPublished: Boolean,
    val merchantId: UUID,
    val gender: Gender?,
    val age: Age?,
    val material: String?,
    val color: Internationalization?,
    val category: String?
) {
    /**
     * A null expiresAt never expires; otherwise the product counts as expired once the current
     * time in seconds reaches expiresAt.
     */
    private val isExpired: Boolean
        get() = expiresAt != null && expiresAt <= currentTimeSeconds()

    /**
     * Only a positive timestamp marks deletion, so a deletedAt of 0 counts as not deleted.
     */
    private val isDeleted: Boolean
        get() = deletedAt != null && deletedAt > 0

    /**
     * True only when all three checks pass: not expired, not deleted, and published.
     */
    val isAvailable: Boolean
        get() = !isExpired && !isDeleted && isPublished
}

fun Product.buildBrandText(): String {
    val trimmedMerchantName = merchantName.removeLineBreaks()
    // The brand prefix is dropped when it is null, empty or equal to the cleaned merchant name.
    // For example, brand "A" with merchant "B" gives "A - B", while brand "B" with merchant "B"
    // gives just "B".
    return "${if (!brandName.isNullOrEmpty() && brandName != trimmedMerchantName) brandName + " - " else ""}$trimmedMerchantName"
}

fun Category.unknownCategoryName() = id.isNotBlank() && nameKey.isBlank

/**
 * Maps each age constant to its analytics counterpart.
 */
fun Age.toEventParameter(): ProductAge {
    return when (this) {
        Age.ADULT -> ProductAge.ADULT
        Age.BABY -> ProductAge.BABY
        Age.KID -> ProductAge.KID
    }
}

/**
 * Maps each gender constant to its analytics counterpart.
 */
fun Gender.toEventParameter(): ProductGender {
    return when (this) {
        Gender.FEMALE -> ProductGender.FEMALE
        Gender.MALE -> ProductGender.MALE
        Gender.UNISEX -> ProductGender.UNISEX
    }
}
