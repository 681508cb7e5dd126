/*
 * Host names and url schemes for deep links, plus a check for the app scheme.
 */
package com.syvario.chatme.navigation

const val WEB_BASE_URL_RELEASE = "prod-host.example"
const val WEB_BASE_URL_QA = "beta-host.example"
const val WEB_BASE_URL_DEV = "alpha-host.example"
const val APP_DEEP_LINK_PROTOCOL = "billionhands"
const val WEB_DEEP_LINK_PROTOCOL = "http"
const val WEB_SECURE_DEEP_LINK_PROTOCOL = "https"

/**
 * The scheme must be followed by "://", so a bare scheme name does not match.
 */
fun String.isAppDeepLink() = startsWith("$APP_DEEP_LINK_PROTOCOL://")
