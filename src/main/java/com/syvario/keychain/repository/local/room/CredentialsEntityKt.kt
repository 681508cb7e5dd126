@file:JvmName("CredentialsEntityKt")

package com.syvario.keychain.repository.local.room

import com.syvario.keychain.model.Credentials

/**
 * Extension function to convert [CredentialsEntity] data base entity to [Credentials] business entity
 */
fun CredentialsEntity.toDomain() = Credentials(phoneNumber, countryCodeId)

/**
 * Extension function to convert [Credentials] business entity to [CredentialsEntity] data base entity
 */
fun Credentials.toDataBaseEntity() = CredentialsEntity(
    phoneNumber = phoneNumber,
    countryCodeId = countryCodeId
)
