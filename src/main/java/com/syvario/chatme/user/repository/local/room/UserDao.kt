/*
 * Reads, writes and deletes user rows by their id.
 */
package com.syvario.chatme.user.repository.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserDao {

    /**
     * A row whose id already exists is replaced whole, so this serves for both insert and update.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: UserEntity)

    /**
     * Returns null when no row has this id.
     */
    @Query(value = "select * from $USER_TABLE where id = :id")
    fun readUser(id: String): UserEntity?

    @Query(value = "delete from $USER_TABLE where id = :userId")
    fun deleteUser(userId: String)
}
