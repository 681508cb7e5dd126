/*
 * Converts between the UUID model's value and its uuid table row.
 */
@file:JvmName("UUIDEntityKt")

package com.syvario.keychain.repository.local.room

import com.syvario.keychain.model.UUID

fun UUIDEntity.toDomain() = UUID(id)

fun UUID.toDatabaseEntity() = UUIDEntity(
    value
)
