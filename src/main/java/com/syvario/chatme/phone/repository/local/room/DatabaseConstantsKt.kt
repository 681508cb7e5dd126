/*
 * Names the Room database file and the country code table.
 */
package com.syvario.chatme.phone.repository.local.room

const val FILE = "phone.db"

const val COUNTRY_CODE_TABLE = "country_code"
