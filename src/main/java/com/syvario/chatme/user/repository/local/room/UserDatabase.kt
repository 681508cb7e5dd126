/*
 * Builds the Room database in user.db that holds the user table and registers the converters that
 * turn enums and style lists into text columns.
 */
package com.syvario.chatme.user.repository.local.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [UserEntity::class], version = 4, exportSchema = false)
@TypeConverters(
    value = [
        UserRoleTypeConverter::class,
        GenderTypeConverter::class,
        InfluencerStyleGenderTypeConverter::class,
        InfluencerFashionStyleTypeConverter::class,
    ]
)
abstract class UserDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao

    companion object {
        fun build(context: Context): UserDatabase {
            // No migrations are supplied, so opening a file written at another schema version than
            // 4 drops and recreates the table, and cached users are lost.
            return Room.databaseBuilder(context, UserDatabase::class.java, FILE_USER)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
