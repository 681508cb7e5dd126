/*
 * Room access to the product table: inserts that overwrite on an id clash, reads by id or of all
 * rows, and deletion by id.
 */
package com.syvario.chatme.product.repository.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ProductDao {
    /**
     * REPLACE means a product whose id is already stored replaces that row in full.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProduct(product: ProductEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProductList(productList: List<ProductEntity>)

    /**
     * Returns null when no product has this id; the query below returns an empty list for an empty
     * table.
     */
    @Query("SELECT * FROM $PRODUCT_TABLE where id = :productId")
    fun readProduct(productId: String): ProductEntity?

    @Query("SELECT * FROM $PRODUCT_TABLE")
    fun readProductList(): List<ProductEntity>

    /**
     * Deleting an id that isn't stored changes nothing and raises no error.
     */
    @Query("DELETE FROM $PRODUCT_TABLE where id = :productId")
    fun deleteProduct(productId: String)
}
