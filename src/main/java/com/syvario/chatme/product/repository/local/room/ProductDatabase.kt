/*
 * Defines the Room database that holds the product and category tables at schema version 2,
 * registers the converters that turn non-primitive columns into text, and builds an instance over
 * the product.db file with its upgrade path.
 */
package com.syvario.chatme.product.repository.local.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Each converter listed here is available to every entity and DAO of this database.
 */
@Database(entities = [ProductEntity::class, CategoryEntity::class], version = 2)
@TypeConverters(
    ImageTypeConverter::class,
    MoneyTypeConverter::class,
    PriceBreakdownTypeConverter::class,
    ProductAgeTypeConverter::class,
    BigDecimalTypeConverter::class,
    InternationalizationTypeConverter::class,
    ImageCatalogListTypeConverter::class,
    ImageCatalogTypeConverter::class
)
abstract class ProductDatabase : RoomDatabase() {
    abstract fun productDao(): ProductDao
    abstract fun categoryDao(): CategoryDao

    companion object {

        fun build(context: Context): ProductDatabase {
            // Databases at version 1 are upgraded through MIGRATION_1_2; any other version change
            // without a matching migration drops and recreates the tables, losing cached data
            // instead of crashing. Each call opens a new database object over the same file.
            return Room.databaseBuilder(context, ProductDatabase::class.java, FILE)
                .addMigrations(MIGRATION_1_2)
                .fallbackToDestructiveMigration()
                .build()
        }

        @JvmField
        val MIGRATION_1_2 = Migration1To2()
    }
}
