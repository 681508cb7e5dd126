/*
 * Declares the category read and write contract shared by the database and memory clients, with
 * every result wrapped in Either so that misses and failures come back as Left.
 */
package com.syvario.chatme.product.repository.local

import com.syvario.chatme.product.model.Category
import com.syvario.chatme.product.model.CategoryName
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.Cachable
import com.syvario.core.repository.local.LocalDatasource

interface CategoryLocalDataSource<T: Cachable> :  LocalDatasource<T> {

    fun getCategory(id: String) : Either<Failure, Category>

    fun getCategory(name: CategoryName) : Either<Failure, Category>

    fun getCategoryList() : Either<Failure, List<Category>>

    fun saveCategory(category: Category) : Either<Failure, Unit>

    fun saveCategoryList(categoryList: List<Category>) : Either<Failure, Unit>
}
