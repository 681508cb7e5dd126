@file:JvmName("TokenEntityKt")

package com.syvario.keychain.repository.local.room

/**
 * Convert [TokenEntity] data base entity to its [String] token
 */
fun TokenEntity.toDomain() = token
