/*
 * Room row for one user, keyed by id; gender and both style lists pass through the registered type
 * converters into text columns.
 */
package com.syvario.chatme.user.repository.local.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syvario.chatme.user.repository.Gender
import com.syvario.chatme.user.repository.InfluencerFashionStyle
import com.syvario.chatme.user.repository.InfluencerStyleGender
import com.syvario.core.repository.local.Cachable

/**
 * The Cachable fields default to dirty false and to the construction time in milliseconds, so a
 * row built without them is marked clean and stamped with the moment it was made.
 */
@Entity(tableName = USER_TABLE)
data class UserEntity(

    @PrimaryKey
    val id: String,
    val gender: Gender,
    val bornAt: Long,
    val updatedAt: Long,
    val createdAt: Long,
    val influencerStyleGenders: List<InfluencerStyleGender>,
    val influencerFashionStyles: List<InfluencerFashionStyle>,

    override var dirty: Boolean = false,

    override var lastUpdateTimeStamp: Long = System.currentTimeMillis(),

    ) : Cachable
