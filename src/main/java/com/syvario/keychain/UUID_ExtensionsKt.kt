package com.syvario.keychain

import com.syvario.keychain.model.UUID

/**
 * Extension functions
 */

fun String.toUUID() = UUID(this)
