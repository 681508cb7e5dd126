/*
 * Room database file name and table name for cached influencers.
 */
package com.syvario.chatme.influencers.repository.local.room

const val FILE_INFLUENCER = "influencer.db"
const val INFLUENCER_TABLE = "influencer"
