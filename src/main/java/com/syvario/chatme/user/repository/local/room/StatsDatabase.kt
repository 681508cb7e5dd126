/*
 * Builds the Room database stored in stats.db, which holds only the interactions table, and hands
 * out its DAO.
 */
package com.syvario.chatme.user.repository.local.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [InteractionsEntity::class], version = 1, exportSchema = false)
abstract class StatsDatabase : RoomDatabase() {

    abstract fun interactionsDao(): InteractionsDao

    companion object {
        fun build(context: Context): StatsDatabase {
            // With no migrations given, raising the version makes Room drop and recreate the
            // table, so saved counters are lost; each call builds a new database object.
            return Room.databaseBuilder(context, StatsDatabase::class.java, FILE_STATS)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
