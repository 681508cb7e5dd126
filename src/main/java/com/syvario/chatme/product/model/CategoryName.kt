/*
 * Wraps a category name; whitespace-only names count as blank, just as empty ones do.
 */
package com.syvario.chatme.product.model

data class CategoryName(val value: String) {
    val isNotBlank: Boolean
        get() {
            return !(value.isBlank())
        }

    val isBlank: Boolean
        get() {
            return value.isBlank()
        }
}
