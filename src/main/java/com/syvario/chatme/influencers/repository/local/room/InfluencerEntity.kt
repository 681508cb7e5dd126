/*
 * Room row for one cached influencer keyed by string id; Cachable bookkeeping fields default to
 * not dirty and the construction time.
 */
package com.syvario.chatme.influencers.repository.local.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syvario.chatme.image.model.ImageCatalog
import com.syvario.core.repository.local.Cachable

/**
 * image needs the database's ImageCatalog converter to persist.
 */
@Entity(tableName = INFLUENCER_TABLE)
data class InfluencerEntity(
    @PrimaryKey
    val id: String,
    val createdAt: Long?,
    val updatedAt: Long?,
    val biography: String,
    val instagramHandler: String,
    val name: String,
    val image: ImageCatalog,
    override var dirty: Boolean = false,
    override var lastUpdateTimeStamp: Long = System.currentTimeMillis(),
) : Cachable
