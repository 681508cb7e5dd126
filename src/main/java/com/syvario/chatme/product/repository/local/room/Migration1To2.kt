package com.syvario.chatme.product.repository.local.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The product table is a cache the network refills, so version 1 rows are dropped and the table is
 * made again in its version 2 shape; the category table is kept.
 */
class Migration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS `$PRODUCT_TABLE`")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `$PRODUCT_TABLE` (" +
                "`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, " +
                "`merchant_name` TEXT NOT NULL, `brand_name` TEXT, `url` TEXT NOT NULL, " +
                "`images` TEXT NOT NULL, `deleted_at` INTEGER, `updated_at` INTEGER NOT NULL, " +
                "`created_at` INTEGER NOT NULL, `expires_at` INTEGER, " +
                "`is_published` INTEGER NOT NULL, `merchant_id` TEXT NOT NULL, `gender` TEXT, " +
                "`age` TEXT, `material` TEXT, `color` TEXT, `category` TEXT, " +
                "`dirty` INTEGER NOT NULL, `last_update_time_stamp` INTEGER NOT NULL, " +
                "`price_breakdown_fullPrice` TEXT NOT NULL, " +
                "`price_breakdown_salePrice` TEXT NOT NULL, " +
                "`price_breakdown_savedMoney` TEXT NOT NULL, " +
                "`price_breakdown_discountCoefficient` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )
    }
}
