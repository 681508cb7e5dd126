/*
 * Groups product bounds with their image catalog entry and optional original URL.
 */
package com.syvario.chatme.product.model

import com.syvario.chatme.image.model.ImageCatalog

data class ProductBoundList(
    val productBounds: List<ProductBound>,
    val imageCatalog: ImageCatalog,
    val originalUrl: String?
)
