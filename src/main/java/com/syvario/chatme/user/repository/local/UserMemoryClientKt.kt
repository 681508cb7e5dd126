/*
 * Converts between NormalizedUser and CachableUser, using the wrapper's default cache state.
 */
package com.syvario.chatme.user.repository.local

import com.syvario.chatme.user.repository.NormalizedUser

internal fun CachableUser.toDomain() = this.user
internal fun NormalizedUser.toCachable() = CachableUser(this)
