/*
 * Room row for the interactions table: one visual search counter per id, which is the primary key.
 */
package com.syvario.chatme.user.repository.local.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = INTERACTIONS_TABLE)
data class InteractionsEntity(

    @PrimaryKey
    val id: String,
    val visualSearchCounter: Long,
)
