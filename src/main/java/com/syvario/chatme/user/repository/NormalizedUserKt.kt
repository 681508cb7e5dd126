/*
 * Converts between NormalizedUser and the domain User field by field, and turns the repository
 * enums into analytics event parameters by their string value.
 */
@file:JvmName("NormalizedUserKt")

package com.syvario.chatme.user.repository

import com.syvario.chatme.analytics.model.InfluencerStyle
import com.syvario.chatme.analytics.model.StyleGender
import com.syvario.chatme.analytics.model.UserGender
import com.syvario.chatme.user.model.User

/**
 * Arguments are positional, so reordering either constructor's parameters could silently swap the
 * same-typed Long fields.
 */
fun NormalizedUser.toDomain(): User = User(
    this.id,
    this.preferences,
    this.gender,
    this.bornAt,
    this.createdAt,
    this.updatedAt
)

fun User.toNormalizedUser(): NormalizedUser = NormalizedUser(
    this.id,
    this.preferences,
    this.gender,
    this.bornAt,
    this.createdAt,
    this.updatedAt
)

/**
 * The analytics lookup returns a nullable type, so callers must handle a missing match.
 */
fun Gender.toEventParameter(): UserGender? = UserGender.fromValue(value)
fun InfluencerStyleGender.toEventParameter(): StyleGender? = StyleGender.fromValue(value)
fun InfluencerFashionStyle.toEventParameter(): InfluencerStyle? = InfluencerStyle.fromValue(value)
