package com.syvario.chatme.user.repository.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface InteractionsDao {

    /**
     * REPLACE overwrites any row with the same id, so saving an updated counter needs no separate
     * update.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInteractions(interactions: InteractionsEntity)

    /**
     * Null when no row has this id yet, as for a new user.
     */
    @Query(value = "select * from $INTERACTIONS_TABLE where id = :id")
    fun readInteractions(id: String): InteractionsEntity?

    @Query(value = "delete from $INTERACTIONS_TABLE where id = :statsId")
    fun deleteInteractions(statsId: String)
}
