package com.syvario.chatme.product.model

import com.syvario.chatme.analytics.model.ProductAge
import com.syvario.chatme.analytics.model.ProductGender
import com.syvario.core.utils.removeLineBreaks

fun Product.buildBrandText(): String {
    val trimmedMerchantName = merchantName.removeLineBreaks()
    // The brand goes before the merchant name only when it is set and differs from it, giving
    // "Brand - Merchant". Otherwise only the merchant name is shown.
    return "${if (!brandName.isNullOrEmpty() && brandName != trimmedMerchantName) brandName + " - " else ""}$trimmedMerchantName"
}

/**
 * True for a category that has an id but a blank name key.
 */
fun Category.unknownCategoryName() = id.isNotBlank() && nameKey.isBlank()

fun Age.toEventParameter(): ProductAge {
    return when (this) {
        Age.ADULT -> ProductAge.ADULT
        Age.BABY -> ProductAge.BABY
        Age.KID -> ProductAge.KID
    }
}

fun Gender.toEventParameter(): ProductGender {
    return when (this) {
        Gender.FEMALE -> ProductGender.FEMALE
        Gender.MALE -> ProductGender.MALE
        Gender.UNISEX -> ProductGender.UNISEX
    }
}
