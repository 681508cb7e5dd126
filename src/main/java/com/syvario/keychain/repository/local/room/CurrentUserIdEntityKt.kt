/*
 * Unwraps a stored current user id row to its plain string id.
 */
@file:JvmName("CurrentUserIdEntityKt")

package com.syvario.keychain.repository.local.room

fun CurrentUserIdEntity.toDomain() = currentUserId
