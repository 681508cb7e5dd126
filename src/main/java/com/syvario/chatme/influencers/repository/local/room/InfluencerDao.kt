/*
 * Room access to the influencer table: lookups by id or Instagram handler return one row or null,
 * and insert overwrites any row sharing the id.
 */
package com.syvario.chatme.influencers.repository.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface InfluencerDao {

    @Query("SELECT * FROM $INFLUENCER_TABLE WHERE id = :id LIMIT 1")
    fun readInfluencer(id: String): InfluencerEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInfluencer(influencer: InfluencerEntity)

    /**
     * Without ORDER BY, duplicate handlers yield an unspecified row.
     */
    @Query("SELECT * FROM $INFLUENCER_TABLE WHERE instagramHandler = :instagramHandler LIMIT 1")
    fun readInfluencerByInstagramHandler(instagramHandler: String): InfluencerEntity?
}
