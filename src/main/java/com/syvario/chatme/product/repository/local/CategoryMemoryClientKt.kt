/*
 * Converts between Category and its CachableCategory wrapper in both directions.
 */
package com.syvario.chatme.product.repository.local

import com.syvario.chatme.product.model.Category

internal fun CachableCategory.toCategory() = category

internal fun Category.toCachableCategory() = CachableCategory(this)
