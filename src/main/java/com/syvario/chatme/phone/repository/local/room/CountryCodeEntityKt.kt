/*
 * Converts between rows and domain country codes, and new entities start clean with the current
 * time.
 */
package com.syvario.chatme.phone.repository.local.room

import com.syvario.chatme.phone.model.CountryCode

fun CountryCodeEntity.toDomain() = CountryCode(this.id, this.iso, this.dialCode)
fun CountryCode.toDataBaseEntity() = CountryCodeEntity(id = this.id, this.iso, this.dialCode)
