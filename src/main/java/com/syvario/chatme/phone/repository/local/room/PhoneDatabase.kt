/*
 * Room database exposing the country code DAO; build opens it from the file named in FILE.
 */
package com.syvario.chatme.phone.repository.local.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [CountryCodeEntity::class], version = 1, exportSchema = true
)
 abstract class PhoneDatabase : RoomDatabase() {

    abstract fun countryCodeDao(): CountryCodeDao

    companion object {
        /**
         * On a version change without a migration, the destructive fallback drops and recreates
         * the tables, losing the cached rows.
         */
        fun build(context: Context) =
            Room.databaseBuilder(context, PhoneDatabase::class.java, FILE)
                .fallbackToDestructiveMigration()
                .build()
    }
}
