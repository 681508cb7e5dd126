/*
 * filterBy is a member extension, so callers need an implementation in scope, e.g. with(filter).
 */
package com.syvario.chatme.product.repository

import com.syvario.chatme.product.model.Category

interface CategoryFilter {
    fun List<Category>.filterBy(input: String): List<Category>
}
