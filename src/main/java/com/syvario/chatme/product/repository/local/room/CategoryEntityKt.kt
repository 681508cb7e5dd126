/*
 * Maps between the Room category row and the product model's Category, wrapping the stored name in
 * CategoryName.
 */
package com.syvario.chatme.product.repository.local.room

import com.syvario.chatme.product.model.CategoryName

internal fun CategoryEntity.toCategory() = com.syvario.chatme.product.model.Category(
    id = id,
    nameKey = CategoryName(name)
)

/**
 * Dirty and the time stamp are not passed, so they take their defaults: not dirty, stamped now.
 */
internal fun com.syvario.chatme.product.model.Category.toDataBaseEntity(): CategoryEntity {
    return CategoryEntity(
        id = id,
        name = nameKey.value
    )
}
