/*
 * Room row for a token string; the default id 0 makes each new token overwrite the previous one on
 * insert.
 */
package com.syvario.keychain.repository.local.room

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.syvario.core.repository.local.Cachable

@Entity(tableName = TOKEN_TABLE)
data class TokenEntity(
    @PrimaryKey
    val id: Int = 0,

    val token: String,

    override var dirty: Boolean = false,

    override var lastUpdateTimeStamp: Long = System.currentTimeMillis()
) : Cachable
