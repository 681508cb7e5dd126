/*
 * Declares compile-time string constants that name the argument keys of events on the syte side.
 */
package com.syvario.chatme.analytics.model.syte

const val EVENT_SESSION_ID = "session_id"
const val EVENT_ACCOUNT_ID = "account_id"
const val EVENT_SIGNATURE = "sig"
const val EVENT_NAME = "name"
const val EVENT_UUID = "syte_uuid"
