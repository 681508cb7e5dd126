/*
 * Holds the settings used to register one notification channel: its id, texts, importance and
 * badge flag.
 */
package com.syvario.chatme.notification.model

import com.syvario.androidbase.utils.TextWrapper

data class ChannelInfo(
    val id: String,
    val name: TextWrapper,
    val description: TextWrapper,
    val importance: Int,
    val showBadge: Boolean,
)
