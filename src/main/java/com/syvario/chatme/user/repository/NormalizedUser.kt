/*
 * Repository-layer user record; the three timestamps are plain Long values.
 */
package com.syvario.chatme.user.repository

data class NormalizedUser(
    val id: String,
    val preferences: UserPreferences,
    val gender: Gender,
    val bornAt: Long,
    val createdAt: Long,
    val updatedAt: Long
)
