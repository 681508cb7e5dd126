/*
 * Room row for a category, indexed on name, that also carries the Cachable flags dirty and
 * last_updated_time_stamp.
 */
package com.syvario.chatme.product.repository.local.room

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import com.syvario.core.repository.local.Cachable

/**
 * The time stamp defaults to when the object is built, so each new instance counts as freshly
 * updated and not dirty.
 */
@Entity(tableName = CATEGORY_TABLE, indices = [Index("name")])
@Keep
data class CategoryEntity(
    @PrimaryKey
    val id: String,
    val name: String,
    @ColumnInfo(name = "dirty") override var dirty: Boolean = false,
    @ColumnInfo(name = "last_updated_time_stamp") override var lastUpdateTimeStamp: Long = System.currentTimeMillis(),
) : Cachable
