/*
 * Implements the category data source over Retrofit with blocking execute() calls, each wrapped in
 * safeApiCall, which is given the current network availability. Responses are mapped to domain
 * categories. When a single-category request fails, the client fetches the whole list and searches
 * it, so one lookup may issue two requests.
 */
package com.syvario.chatme.product.repository.network

import com.syvario.chatme.product.model.Category
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.utils.NetworkManager
import com.syvario.core.utils.isNetworkAvailable
import com.syvario.network.ApiClient
import com.syvario.network.client.map

internal class CategoryApiClient(
    private val categoryApi: CategoryApi,
    private val networkManager: NetworkManager
) : CategoryNetworkDataSource, ApiClient {

    override fun getCategory(id: String): Either<Failure, Category> {
        return safeApiCall(networkManager.isNetworkAvailable()) {
            return@safeApiCall when (val result =
                categoryApi
                    .getCategory(id)
                    .execute()
                    .map { categoryApiModel ->
                        categoryApiModel!!.toDomain()
                    }) {
                is Either.Right -> result
                is Either.Left -> {
                    // On failure, fall back to searching the category list for the id.
                    findCategoryFromList(id = id)
                }
            }
        }
    }

    /**
     * Each API model in result becomes one domain Category, in the same order.
     */
    override fun getCategoryList(): Either<Failure, List<Category>> {
        return safeApiCall(networkManager.isNetworkAvailable()) {
            categoryApi
                .getCategoryList()
                .execute()
                .map { categoryListApiModel ->
                    categoryListApiModel!!.result.map { categoryApiModel ->
                        categoryApiModel.toDomain()
                    }
                }
        }
    }

    private fun findCategoryFromList(id: String): Either<Failure, Category> {
        return try {
            // A failed list request is returned unchanged, so the caller sees the list error, not
            // the original single-item error.
            val categories = when (val list = getCategoryList()) {
                is Either.Right -> list.b
                is Either.Left -> return Either.Left(list.a)
            }
            // first throws NoSuchElementException when no id matches, which the catch turns into
            // ElementNotFound; with duplicate ids the earliest match wins.
            val category = categories.first { it.id == id }
            Either.Right(category)
        } catch (e: NoSuchElementException) {
            Either.Left(Failure.ElementNotFound("Category not present on backend list"))
        }
    }
}
