/*
 * Converts a domain Product into the Common small product model for text results, filling each
 * field from the product or from its price tag.
 */
@file:JvmName("ProductSmallItemKt")

package com.syvario.chatme.productui.view.textresults

import com.syvario.chatme.image.utils.imageCatalog
import com.syvario.chatme.product.model.Product
import com.syvario.chatme.product.model.buildBrandText
import com.syvario.chatme.productui.view.mappers.priceTag
import com.syvario.chatme.productui.view.mappers.toDiscount
import com.syvario.core.model.ImageSize
import com.syvario.core.model.ImageSizeDensity
import com.syvario.core.model.firstOrElse

/**
 * Takes the first image from the catalog sized ImageSize.XS plus the density value and falls back
 * to an empty string when there is none; both price fields come from the same priceTag, so the
 * discount and hasDiscount follow that price.
 */
internal fun Product.toUI(
    imageSizeDensity: ImageSizeDensity,
): ProductSmallUiModel =
    ProductSmallUiModel.Common(
        ProductSmallData(
            id = id,
            name = name,
            subHeader = buildBrandText(),
            imageUrl = images.imageCatalog(ImageSize.XS + imageSizeDensity.value).firstOrElse { "" },
            priceSummaryData = priceTag,
            discountPercentage = priceTag.toDiscount(),
            isAvailable = this.isAvailable,
            merchantId = this.merchantId,
            merchantName = this.merchantName,
            productGender = gender,
            productAge = age,
            material = material,
            color = color,
            category = category
        )
    )
