/*
 * Room database over four tables (credentials, token, current user id, uuid), with one DAO per
 * table; callers get an instance through build and then work only through those DAOs.
 */
package com.syvario.keychain.repository.local.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [CredentialsEntity::class, TokenEntity::class, CurrentUserIdEntity::class, UUIDEntity::class],
    version = 1,
    exportSchema = false
)
abstract class KeychainDatabase : RoomDatabase() {

    abstract fun credentialsDao(): CredentialsDao

    abstract fun tokenDao(): TokenDao

    abstract fun currentUserIdDao(): CurrentUserIdDao

    abstract fun uuidDao(): UUIDDao

    companion object {
        /**
         * At version 1 with destructive fallback, a schema version change without a migration
         * drops and recreates every table, losing stored values.
         */
        fun build(context: Context) = Room.databaseBuilder(
            context,
            KeychainDatabase::class.java,
            FILE,
        )
            .fallbackToDestructiveMigration()
            .build()
    }
}
