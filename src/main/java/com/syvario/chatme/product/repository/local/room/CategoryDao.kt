/*
 * Declares Room access to the category table: inserts that overwrite on an id clash, and lookups
 * by id, by name or of every row.
 */
package com.syvario.chatme.product.repository.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CategoryDao {
    /**
     * REPLACE removes the row with the same primary key and inserts the new one, so saving a known
     * id updates it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategory(category: CategoryEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategoryList(categoryList: List<CategoryEntity>)

    /**
     * Returns null when nothing matches; the name lookup below uses the name index, but names
     * aren't unique, so duplicates yield only the first row.
     */
    @Query("SELECT * FROM $CATEGORY_TABLE where id = :categoryId")
    fun readCategoryById(categoryId: String): CategoryEntity?

    @Query("SELECT * FROM $CATEGORY_TABLE where name = :categoryName")
    fun readCategoryByName(categoryName: String): CategoryEntity?

    @Query("SELECT * FROM $CATEGORY_TABLE")
    fun readCategoryList(): List<CategoryEntity>
}
