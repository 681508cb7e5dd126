/*
 * Models a user profile with preferences, gender, and birth, creation and update times held as
 * Long values.
 */
package com.syvario.chatme.user.model

import com.syvario.chatme.user.repository.Gender
import com.syvario.chatme.user.repository.UserPreferences

data class User(
        val id: String,
        val preferences: UserPreferences,
        val gender: Gender,
        val bornAt: Long,
        val createdAt: Long,
        val updatedAt: Long
) {
    companion object {
        /**
         * Builds a placeholder for the given id: empty preferences, gender NO_ANSWER and all three
         * times at zero.
         */
        fun emptyUser(userId: String) = User(
                id = userId,
                preferences = UserPreferences.emptyPreferences(),
                gender = Gender.NO_ANSWER,
                bornAt = 0,
                createdAt = 0,
                updatedAt = 0
        )
    }
}
