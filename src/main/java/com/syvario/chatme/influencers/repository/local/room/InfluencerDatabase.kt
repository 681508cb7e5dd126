/*
 * Room database of InfluencerEntity rows, schema version 1, stored in FILE_INFLUENCER.
 */
package com.syvario.chatme.influencers.repository.local.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.syvario.chatme.product.repository.local.room.ImageCatalogTypeConverter

@Database(
    entities = [InfluencerEntity::class],
    version = 1,
)
/**
 * Converts the ImageCatalog field for storage.
 */
@TypeConverters(ImageCatalogTypeConverter::class)
abstract class InfluencerDatabase : RoomDatabase() {
    abstract fun influencerDao(): InfluencerDao

    companion object {
        /**
         * Each call builds a new instance; on unmigrated version changes Room drops and recreates
         * tables, losing cached rows.
         */
        fun build(context: Context) = Room.databaseBuilder(context, InfluencerDatabase::class.java, FILE_INFLUENCER)
            .fallbackToDestructiveMigration()
            .build()
    }
}
