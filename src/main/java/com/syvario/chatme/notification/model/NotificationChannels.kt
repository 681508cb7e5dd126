/*
 * Defines two preset notification channels, each a subclass whose default ChannelInfo is what
 * initNotificationChannels registers.
 */
package com.syvario.chatme.notification.model

import android.app.NotificationManager
import com.syvario.androidbase.utils.TextWrapper
import com.syvario.chatme.notification.R

/**
 * Sealed, so the channel kinds are fixed to the subclasses below; channelInfo is open so each can
 * supply its own default.
 */
sealed class NotificationChannels(
    open val channelInfo: ChannelInfo
) {
    /**
     * The system identifies a channel by its id, so changing this string creates a separate
     * channel rather than updating the existing one.
     */
    data class Offers(
        override val channelInfo: ChannelInfo = ChannelInfo(
            id = "offersAndDiscounts",
            name = TextWrapper(R.string.edit_notifications_offers),
            description = TextWrapper(null, ""),
            importance = NotificationManager.IMPORTANCE_DEFAULT,
            showBadge = true,
        ),
    ) : NotificationChannels(channelInfo)

    data class Advice(
        override val channelInfo: ChannelInfo = ChannelInfo(
            id = "tipsAndAdvice",
            name = TextWrapper(R.string.edit_notifications_advice),
            description = TextWrapper(null, ""),
            importance = NotificationManager.IMPORTANCE_DEFAULT,
            showBadge = true,
        ),
    ) : NotificationChannels(channelInfo)
}
