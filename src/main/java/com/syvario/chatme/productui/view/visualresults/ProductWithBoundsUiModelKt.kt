/*
 * Maps product bound data into ProductWithBoundsUiModel for display: toUI picks the catalog image
 * at size S combined with the density value, converts every bound with toUi, and passes
 * boundSelected through unchanged.
 */
@file:JvmName("ProductWithBoundsUiModelKt")

package com.syvario.chatme.productui.view.visualresults

import com.syvario.chatme.image.utils.imageSize
import com.syvario.chatme.product.model.ProductBound
import com.syvario.chatme.product.model.ProductBoundList
import com.syvario.components.expandablePointer.ExpandablePointerView
import com.syvario.core.model.ImageSize
import com.syvario.core.model.ImageSizeDensity
import com.syvario.utils.GuidedPointerController

fun ProductBoundList.toUI(boundSelected: Int, imageSizeDensity: ImageSizeDensity) = ProductWithBoundsUiModel(
    imageCatalog.imageSize(ImageSize.S + imageSizeDensity.value),
    productBounds.map { it.toUi() },
    boundSelected
)

/**
 * Keeps the bound's reference, width and height, taking only left and top from its position as
 * pointer coordinates.
 */
fun ProductBound.toUi() = GuidedPointerController.Bound(
    this.productSearchReference,
    this.width,
    this.height,
    ExpandablePointerView.Coordinates(
        this.position.left,
        this.position.top
    )
)
