/*
 * Room row holding the current user id; the fixed default id 0 keeps one row under the DAO's
 * replace-on-conflict insert.
 */
package com.syvario.keychain.repository.local.room

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.syvario.core.repository.local.Cachable

@Entity(tableName = CURRENT_USER_ID_TABLE)
data class CurrentUserIdEntity(
    @PrimaryKey
    val id: Int = 0,

    val currentUserId: String,

    override var dirty: Boolean = false,

    override var lastUpdateTimeStamp: Long = System.currentTimeMillis(),

    ) : Cachable
