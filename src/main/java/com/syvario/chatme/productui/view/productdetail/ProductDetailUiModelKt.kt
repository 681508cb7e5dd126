/*
 * Builds a ProductDetailUiModel from a Product. Price data comes through the mapper extensions,
 * and image URLs are chosen for the requested screen density.
 */
package com.syvario.chatme.productui.view.productdetail

import com.syvario.chatme.image.utils.imageCatalog
import com.syvario.chatme.product.model.Product
import com.syvario.chatme.product.model.buildBrandText
import com.syvario.chatme.productui.view.mappers.priceTag
import com.syvario.chatme.productui.view.mappers.toDiscount
import com.syvario.core.model.ImageSize
import com.syvario.core.model.ImageSizeDensity

fun Product.toProductDetailUI(imageSizeDensity: ImageSizeDensity) = ProductDetailUiModel(
    id = id,
    name = name,
    description = description,
    subHeader = buildBrandText(),
    images = images.imageCatalog(ImageSize.S + imageSizeDensity.value),
    priceSummaryData = priceTag,
    discountPercentage = priceTag.toDiscount(),
    url = url,
    isAvailable = isAvailable,
    merchantId = merchantId,
    merchantName = merchantName,
    productGender = gender, productAge = age, material = material, color = color, category = category
)
