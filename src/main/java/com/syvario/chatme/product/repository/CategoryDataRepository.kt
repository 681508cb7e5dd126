/*
 * Serves categories from three tiers in order: an in-memory source, then a database source, then
 * the network. Any non-Right result from a tier moves the lookup to the next. Network lookups
 * fetch the whole category list, save it to memory and the database, and then pick out the
 * requested item, so later calls can be answered locally.
 */
package com.syvario.chatme.product.repository

import com.syvario.chatme.product.model.Category
import com.syvario.chatme.product.model.CategoryName
import com.syvario.chatme.product.repository.local.CachableCategory
import com.syvario.chatme.product.repository.local.CategoryLocalDataSource
import com.syvario.chatme.product.repository.local.room.CategoryEntity
import com.syvario.chatme.product.repository.network.CategoryNetworkDataSource
import com.syvario.core.failure.Failure
import com.syvario.core.failure.Failure.ElementNotFound
import com.syvario.core.functional.Either
import com.syvario.core.functional.Either.Left
import com.syvario.core.functional.Either.Right
import com.syvario.core.functional.flatMap
import com.syvario.core.functional.toLeft
import com.syvario.core.functional.toRight

class CategoryDataRepository (
    private val network: CategoryNetworkDataSource,
    private val database: CategoryLocalDataSource<CategoryEntity>,
    private val memory: CategoryLocalDataSource<CachableCategory>
) : CategoryRepository {

    override fun getCategory(id: String): Either<Failure, Category> {
        // memory
        var category = memory.getCategory(id)
        // Only a Right ends the cascade, so a Left from memory, whether a miss or another failure,
        // falls through to the database.
        if (category !is Either.Right<Category>) {
            // database
            category = database.getCategory(id)
        }

        if (category !is Either.Right<Category>) {
            category = getCategoryFromNetwork(id)
        }
        return category
    }

    /**
     * If the backend returns ids a and b and c is requested, the result is ElementNotFound, while
     * a network Left passes through flatMap unchanged.
     */
    private fun getCategoryFromNetwork(categoryId: String): Either<Failure, Category> =
        getCategoriesFromNetwork().flatMap {
            val category = it.firstOrNull { category -> category.id == categoryId }
            if (category != null) {
                Right(category)
            } else {
                Left(ElementNotFound("Element not found on backend"))
            }
        }

    override fun getCategory(name: CategoryName): Either<Failure, Category> {
        // memory
        var category = memory.getCategory(name)
        if (category !is Either.Right<Category>) {
            // database
            category = database.getCategory(name)
        }
        if (category !is Either.Right<Category>) {
            // network
            category = getCategoriesFromNetwork().flatMap {
                // The first category whose nameKey equals name wins, and no match yields
                // ElementNotFound.
                val cat = it.firstOrNull { category -> category.nameKey == name }
                cat?.toRight() ?: ElementNotFound("There is no category with such name").toLeft()
            }
        }
        return category
    }

    override fun getCategoryList(): Either<Failure, List<Category>> {
        // memory
        var categories = memory.getCategoryList()
        if (categories !is Either.Right<List<Category>>) {
            // db
            categories = database.getCategoryList()
        }
        if (categories !is Either.Right<List<Category>>) {
            // network
            categories = getCategoriesFromNetwork()
        }
        return categories
    }

    /**
     * apply returns the network result itself, so callers get the fetched list even if saving
     * fails; the inner flatMap saves only on a Right and its result is dropped.
     */
    private fun getCategoriesFromNetwork(): Either<Failure, List<Category>> =
        network.getCategoryList().apply {
            flatMap {
                Right(persistCategoryList(it))
            }
        }

    /**
     * The memory save outcome is ignored, and only the database result is returned.
     */
    private fun persistCategoryList(categories: List<Category>): Either<Failure, Unit> {
        // memory
        memory.saveCategoryList(categories)
        // save on database
        return database.saveCategoryList(categories)
    }

}
