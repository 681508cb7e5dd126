/*
 * Converts between network user models and repository models: responses become NormalizedUser and
 * UserPreferences, and preferences and create requests become request bodies built from each
 * enum's value. The JvmName annotation fixes the Java class name for these top-level functions.
 */
@file:JvmName("UserApiModelKt")

package com.syvario.chatme.user.repository.network

import com.syvario.chatme.user.domain.CreateUserInteractor
import com.syvario.chatme.user.repository.Gender
import com.syvario.chatme.user.repository.InfluencerFashionStyle
import com.syvario.chatme.user.repository.InfluencerStyleGender
import com.syvario.chatme.user.repository.NormalizedUser
import com.syvario.chatme.user.repository.UserPreferences

/**
 * The gender string is converted through Gender.fromValue, and the three timestamps are copied as
 * they are.
 */
fun UserApiModel.toRepositoryModel() = NormalizedUser(
    id = id,
    preferences = preferences.toRepositoryModel(),
    gender = Gender.fromValue(gender),
    bornAt = bornAt,
    createdAt = createdAt,
    updatedAt = updatedAt
)

/**
 * The API field influencerStyles fills influencerFashionStyles on the repository side.
 */
fun UserPreferencesApiModel.toRepositoryModel(): UserPreferences= UserPreferences(
    influencerStyleGenders = influencerStyleGenders.map { InfluencerStyleGender.fromValue(it) },
    influencerFashionStyles = influencerStyles.map { InfluencerFashionStyle.fromValue(it) }
)

fun UserPreferences.toApi(): UserPreferencesApiRequestModel = UserPreferencesApiRequestModel(
    influencerStyleGenders = influencerStyleGenders.map { it.value },
    influencerStyles = influencerFashionStyles.map { it.value }
)

/**
 * Preferences go through toApi, so create requests encode them the same way as other preference
 * requests.
 */
fun CreateUserInteractor.Request.createRequestBody() = CreateUserRequest(
    bornAt = bornAt,
    gender = gender.value,
    preferences = preferences.toApi()
)
