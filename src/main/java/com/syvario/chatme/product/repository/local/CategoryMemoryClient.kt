/*
 * Keeps categories in a map owned by this instance and keyed by category id, each wrapped in
 * CachableCategory. Reads follow the database client: a miss gives ElementNotFound, a hit goes
 * through mapIfValid, and the list succeeds only when every entry passes isValid. Saves overwrite
 * any entry with the same id.
 */
package com.syvario.chatme.product.repository.local

import com.syvario.chatme.product.model.Category
import com.syvario.chatme.product.model.CategoryName
import com.syvario.core.failure.Failure
import com.syvario.core.failure.Failure.ElementNotFound
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.InvalidationPolicy

class CategoryMemoryClient(override val policies: Set<InvalidationPolicy>) : CategoryLocalDataSource<CachableCategory> {

    private val categories: MutableMap<String, CachableCategory> = mutableMapOf()

    override fun getCategory(id: String): Either<Failure, Category> {
        with(categories[id]){
            return if (this != null) this.mapIfValid {it.toCategory()} else Either.Left(ElementNotFound("Category not found in Memory datasource"))
        }
    }

    override fun getCategory(name: CategoryName): Either<Failure, Category> {
        // The name lookup scans every value and takes the first match, so with duplicate names the
        // result follows the map's insertion order, since mutableMapOf is a LinkedHashMap.
        with(categories.values.firstOrNull { it.category.nameKey == name }){
            return if (this != null) this.mapIfValid { it.toCategory()} else Either.Left(ElementNotFound("Category not found in Memory datasource"))
        }
    }

    override fun getCategoryList(): Either<Failure, List<Category>> {
        return when {
            categories.isEmpty() -> Either.Left(ElementNotFound("Categories not found in Memory datasource"))
            allAreValid() -> Either.Right(categories.values.toList().map { it.toCategory() })
            else -> Either.Left(ElementNotFound("Categories invalidated in memory"))
        }
    }

    /**
     * This is also true for an empty map, which is why getCategoryList checks emptiness first.
     */
    private fun allAreValid() = categories.values.count { isValid(it) } == categories.values.size

    override fun saveCategory(category: Category): Either<Failure, Unit> {
        categories[category.id] = category.toCachableCategory()
        return Either.Right(Unit)
    }

    override fun saveCategoryList(categoryList: List<Category>): Either<Failure, Unit> {
        // Within one list, a later category with a repeated id replaces the earlier one, because
        // toMap keeps the last pair for each key.
        categories.putAll(categoryList.map { it.id to it.toCachableCategory() }.toMap())
        return Either.Right(Unit)
    }
}
