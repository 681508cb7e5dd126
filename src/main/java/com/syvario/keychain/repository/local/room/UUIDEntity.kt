/*
 * Room row for the uuid table; the uuid string is its own primary key, with clean, creation-time
 * cache defaults.
 */
package com.syvario.keychain.repository.local.room

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.syvario.core.repository.local.Cachable

@Entity(tableName = UUID_TABLE)
data class UUIDEntity(
    @PrimaryKey
    val id: String,

    override var dirty: Boolean = false,

    override var lastUpdateTimeStamp: Long = System.currentTimeMillis()
) : Cachable
