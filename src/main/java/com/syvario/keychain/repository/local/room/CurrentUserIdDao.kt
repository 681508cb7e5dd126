/*
 * Room access to the current user id table; because entities default id to 0, repeated inserts
 * replace one row, read returns null when empty.
 */
package com.syvario.keychain.repository.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CurrentUserIdDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(currentUserId: CurrentUserIdEntity)

    @Query("SELECT * FROM $CURRENT_USER_ID_TABLE")
    fun read(): CurrentUserIdEntity?

    @Query("DELETE FROM $CURRENT_USER_ID_TABLE")
    fun delete()
}
