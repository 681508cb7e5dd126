/*
 * Defines the top-level fallback for deep-link image and bound indices.
 */
@file:JvmName("HomeIntentValidationHandlerKt")

package com.syvario.chatme.navigation

const val DEFAULT_BOUND_INDEX = 0
