/*
 * Maps between the stored user row and NormalizedUser, folding the two flat style-list columns
 * into UserPreferences and unfolding them again.
 */
package com.syvario.chatme.user.repository.local.room

import com.syvario.chatme.user.repository.NormalizedUser
import com.syvario.chatme.user.repository.UserPreferences

/**
 * The dirty flag and lastUpdateTimeStamp are not carried into the model.
 */
fun UserEntity.toRepositoryModel(): NormalizedUser {
    return NormalizedUser(
        id = id,
        preferences = UserPreferences(
            influencerFashionStyles = influencerFashionStyles,
            influencerStyleGenders = influencerStyleGenders,
        ),
        gender = gender,
        bornAt = bornAt,
        createdAt = createdAt,
        updatedAt = updatedAt
    )
}

/**
 * The Cachable fields are left to their defaults, so a row made here has dirty false and
 * lastUpdateTimeStamp set to the current time, whatever the earlier row held.
 */
fun NormalizedUser.toDataBaseEntity(): UserEntity {
    return UserEntity(
        id = id,
        gender = gender,
        bornAt = bornAt,
        createdAt = createdAt,
        updatedAt = updatedAt,
        influencerStyleGenders = preferences.influencerStyleGenders,
        influencerFashionStyles = preferences.influencerFashionStyles
    )
}
