/*
 * Room access to the credentials table; insert replaces any row with the same phone number, read
 * returns null when empty, delete clears all rows.
 */
package com.syvario.keychain.repository.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CredentialsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(credentials: CredentialsEntity)

    @Query("SELECT * FROM $CREDENTIALS_TABLE")
    fun read(): CredentialsEntity?

    @Query("DELETE FROM $CREDENTIALS_TABLE")
    fun delete()
}
