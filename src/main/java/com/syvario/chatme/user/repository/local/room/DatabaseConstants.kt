/*
 * Table and database file names shared by the entities, DAO queries and database builders.
 */
package com.syvario.chatme.user.repository.local.room

const val USER_TABLE = "user"
const val INTERACTIONS_TABLE = "interactions"
const val FILE_USER = "user.db"
const val FILE_STATS = "stats.db"
