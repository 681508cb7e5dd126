/*
 * Declares compile-time string constants for the argument keys of zeotap events, including the
 * GDPR flag and consent.
 */
package com.syvario.chatme.analytics.model.zeotap

const val EVENT_ZEOTAP_MAID = "maid"
const val EVENT_ZEOTAP_NAME = "e_nm"
const val EVENT_ZEOTAP_KEY = "w_k"
const val EVENT_ZEOTAP_ENVIRONMENT = "env"
const val EVENT_ZEOTAP_GDPR = "gdpr"
const val EVENT_ZEOTAP_GDPR_CONSENT = "gdpr_consent"
