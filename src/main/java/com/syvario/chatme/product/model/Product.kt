package com.syvario.chatme.product.model

import com.syvario.androidbase.utils.currentTimeSeconds
import com.syvario.chatme.image.model.ImageCatalog
import com.syvario.core.model.Internationalization
import com.syvario.core.model.PriceBreakdown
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
     * A null expiresAt never expires; expiry counts from the exact second, compared in seconds.
     */
    private val isExpired: Boolean
        get() = expiresAt != null && expiresAt <= currentTimeSeconds()

    /**
     * A null, zero or negative deletedAt counts as not deleted.
     */
    private val isDeleted: Boolean
        get() = deletedAt != null && deletedAt > 0

    /**
     * Read from the clock each time, so one instance can turn unavailable later.
     */
    val isAvailable: Boolean
        get() = !isExpired && !isDeleted && isPublished
}
