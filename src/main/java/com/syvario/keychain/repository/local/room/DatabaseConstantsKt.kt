@file:JvmName("DatabaseConstantsKt")

package com.syvario.keychain.repository.local.room

// USER ID TABLE NAME
const val CURRENT_USER_ID_TABLE = "current_user_id"

// UUID TABLE NAME
const val UUID_TABLE = "uuid"

// TOKEN TABLE NAME
const val TOKEN_TABLE = "tokens"

// CREDENTIALS TABLE NAME
const val CREDENTIALS_TABLE = "credentials"

// DATABASE FILE NAME
const val FILE = "keychain.db"
