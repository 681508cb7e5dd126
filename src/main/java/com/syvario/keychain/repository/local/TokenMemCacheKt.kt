/*
 * Converts token strings to and from the memory cache's CachableToken.
 */
@file:JvmName("TokenMemCacheKt")

package com.syvario.keychain.repository.local

internal fun String.toCachable() = CachableToken(this)
internal fun CachableToken.toDomain():String = this.token
