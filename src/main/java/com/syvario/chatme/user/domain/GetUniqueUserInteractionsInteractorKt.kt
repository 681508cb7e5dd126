/*
 * Holds the single id that GetUniqueUserInteractionsInteractor reads interactions under.
 */
@file:JvmName("GetUniqueUserInteractionsInteractorKt")

package com.syvario.chatme.user.domain

const val UNIQUE_INTERACTIONS_ID = "1"
