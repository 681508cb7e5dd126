package com.syvario.chatme.product.repository.local

import com.syvario.chatme.product.model.ProductBoundList

/**
 * Unwraps the cached list as stored; no validity check happens here.
 */
fun CachableProductBoundList.toProductBoundList() = productBoundList
fun ProductBoundList.toCachableProductBoundList() = CachableProductBoundList(this)
