/*
 * Serves categories from the Room-backed ProductDatabase through its category DAO, turning stored
 * CategoryEntity rows into Category models on read and the reverse on write. Single lookups return
 * ElementNotFound when the DAO gives null, and otherwise pass the entity through mapIfValid. The
 * list read succeeds only when every stored row passes isValid, so one invalid row fails the whole
 * list.
 */
package com.syvario.chatme.product.repository.local

import com.syvario.chatme.product.model.Category
import com.syvario.chatme.product.model.CategoryName
import com.syvario.chatme.product.repository.local.room.CategoryEntity
import com.syvario.chatme.product.repository.local.room.ProductDatabase
import com.syvario.chatme.product.repository.local.room.toCategory
import com.syvario.chatme.product.repository.local.room.toDataBaseEntity
import com.syvario.core.failure.Failure
import com.syvario.core.failure.Failure.ElementNotFound
import com.syvario.core.functional.Either
import com.syvario.core.functional.Either.Right
import com.syvario.core.repository.local.InvalidationPolicy

class CategoryDataBaseClient(private val db: ProductDatabase,
                             override val policies: Set<InvalidationPolicy>) : CategoryLocalDataSource<CategoryEntity> {

    /**
     * The id and name lookups differ only in the DAO query used; a null row and an entity rejected
     * by mapIfValid both come back as Left.
     */
    override fun getCategory(id: String): Either<Failure, Category> {
        with(db.categoryDao().readCategoryById(id)){
            return if (this != null) this.mapIfValid { it.toCategory()} else Either.Left(ElementNotFound("Category not found in database"))
        }
    }

    override fun getCategory(name: CategoryName): Either<Failure, Category> {
        with(db.categoryDao().readCategoryByName(name.value)){
            return if (this != null) this.mapIfValid { it.toCategory()} else Either.Left(ElementNotFound("Category not found in database"))
        }
    }

    override fun getCategoryList(): Either<Failure, List<Category>> {
        val categories =db.categoryDao().readCategoryList()
        // isNullOrEmpty covers both a null and an empty DAO result, so zero rows gives the "not
        // found" Left rather than an empty Right list.
        return if (!categories.isNullOrEmpty()){
            // Comparing the valid count with the size is all-or-nothing: 3 rows with 2 valid gives
            // the "invalidated" Left, not a list of 2.
            if(categories.count { isValid(it) } == categories.size){
                Either.Right(categories.map { it.toCategory() })
            } else {
                Either.Left(ElementNotFound("Categories invalidated in database"))
            }
        } else {
            Either.Left(ElementNotFound("Categories not found in database"))
        }
    }

    override fun saveCategory(category: Category): Either<Failure, Unit> {
        with(db.categoryDao()){
            // Nothing is caught here, so an insert that throws escapes as an exception instead of
            // becoming a Left.
            insertCategory(category.toDataBaseEntity())
            return Right(Unit)
        }
    }

    override fun saveCategoryList(categoryList: List<Category>): Either<Failure, Unit> {
        with(db.categoryDao()){
            insertCategoryList(categoryList.map { it.toDataBaseEntity() })
            return Right(Unit)
        }
    }

}
