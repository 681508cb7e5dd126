/*
 * Room row for one country code keyed by id, with Cachable's dirty flag and update time, which
 * defaults to construction time.
 */
package com.syvario.chatme.phone.repository.local.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syvario.core.repository.local.Cachable

@Entity(tableName = COUNTRY_CODE_TABLE)
data class CountryCodeEntity(
    @PrimaryKey val id: String,
    val iso: String,
    val dialCode: String,
    override var dirty: Boolean = false,
    override var lastUpdateTimeStamp : Long = System.currentTimeMillis()
) : Cachable
