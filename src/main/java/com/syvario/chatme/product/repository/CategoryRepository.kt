/*
 * Category lookup by name key or id, plus the full list, each reporting problems as a Failure on
 * the Left.
 */
package com.syvario.chatme.product.repository

import com.syvario.chatme.product.model.Category
import com.syvario.chatme.product.model.CategoryName
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface CategoryRepository {
    fun getCategory(name: CategoryName): Either<Failure, Category>

    fun getCategory(id: String): Either<Failure, Category>

    fun getCategoryList(): Either<Failure, List<Category>>
}
