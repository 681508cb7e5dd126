/*
 * Converts user id strings to and from the memory cache's wrapper.
 */
@file:JvmName("CurrentUserIdMemCacheKt")

package com.syvario.keychain.repository.local

internal fun String.toCachableCurrentUserId() =
    CachableUserId(userId = this)

internal fun CachableUserId.toDomain(): String =
    userId
