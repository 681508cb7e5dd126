/*
 * Room row for the credentials table, keyed by phone number; dirty defaults to false and the
 * timestamp to creation time in milliseconds.
 */
package com.syvario.keychain.repository.local.room

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.syvario.core.repository.local.Cachable

@Entity(tableName = CREDENTIALS_TABLE)
data class CredentialsEntity(

    @PrimaryKey
    val phoneNumber: String,

    val countryCodeId: String,

    override var dirty: Boolean = false,

    override var lastUpdateTimeStamp: Long = System.currentTimeMillis(),

    ) : Cachable
