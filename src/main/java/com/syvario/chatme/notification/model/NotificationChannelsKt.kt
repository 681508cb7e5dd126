/*
 * Registers each given channel through CleverTap's channel helper, resolving the channel's name
 * text with the application context.
 */
@file:JvmName("NotificationChannelsKt")

package com.syvario.chatme.notification.model

import android.app.Application
import android.content.Context
import com.clevertap.android.sdk.CleverTapAPI

/**
 * Runs on the Application, so the application context is used for every channel; an empty list
 * creates nothing.
 */
fun Application.initNotificationChannels(notificationChannels: List<NotificationChannels>) {
    notificationChannels.forEach {
        it.createCleverTapChannel(this)
    }
}

/**
 * The name is resolved with the context, while the description is fetched without one.
 */
private fun NotificationChannels.createCleverTapChannel(applicationContext: Context) {
    CleverTapAPI.createNotificationChannel(
        applicationContext,
        channelInfo.id,
        channelInfo.name.getText(applicationContext),
        channelInfo.description.getText(),
        channelInfo.importance,
        channelInfo.showBadge
    )
}
