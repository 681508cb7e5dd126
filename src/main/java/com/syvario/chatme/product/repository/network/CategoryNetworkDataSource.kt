/*
 * Contract for reading categories from the network, reporting errors as Left Failure values
 * instead of results.
 */
package com.syvario.chatme.product.repository.network

import com.syvario.chatme.product.model.Category
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface CategoryNetworkDataSource {
    fun getCategory(id: String): Either<Failure, Category>

    fun getCategoryList(): Either<Failure, List<Category>>
}
