/*
 * Room access to the uuid table; the row key is the uuid value itself, so a different value adds a
 * row.
 */
package com.syvario.keychain.repository.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UUIDDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(token: UUIDEntity)

    @Query("SELECT * FROM $UUID_TABLE")
    fun read(): UUIDEntity?

    @Query("DELETE FROM $UUID_TABLE")
    fun delete()
}
