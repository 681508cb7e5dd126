/*
 * Room access to the token table; with the default id 0, insert replaces the one stored token,
 * read returns null when empty.
 */
package com.syvario.keychain.repository.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TokenDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(token: TokenEntity)

    @Query("SELECT * FROM $TOKEN_TABLE")
    fun read(): TokenEntity?

    @Query("DELETE FROM $TOKEN_TABLE")
    fun delete()
}
