/*
 * Supplies default extension methods on ScreenName that report camera and gallery actions to
 * AnalyticsHub. A class gets these methods by implementing this interface and then calls them on a
 * screen. Each method builds one event whose location is that screen's pageName and sends it once.
 */
package com.syvario.chatme.analytics.utils

import com.syvario.chatme.analytics.domain.AnalyticsHub
import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.analytics.model.ScreenName
import com.syvario.chatme.analytics.model.SearchType

internal interface GalleryEventSender {

    fun <T : PageName> ScreenName<T>.sendGrantedCameraPermissionEvent() {
        AnalyticsHub.sendEvent(Event.BH2Event.GrantedCameraPermission(location = this.pageName))
    }

    fun <T : PageName> ScreenName<T>.sendGrantedGalleryPermissionEvent() {
        AnalyticsHub.sendEvent(Event.BH2Event.GrantedGalleryPermission(location = this.pageName))
    }

    /**
     * The open events also tag the search as VISUAL, while the permission events carry only the
     * location.
     */
    fun <T : PageName> ScreenName<T>.sendOpenCameraEvent() {
        AnalyticsHub.sendEvent(Event.BH2Event.OpenCamera(
                location = this.pageName,
                searchType = SearchType.VISUAL
        ))
    }

    fun <T : PageName> ScreenName<T>.sendOpenGalleryEvent() {
        AnalyticsHub.sendEvent(Event.BH2Event.OpenGallery(
                location = this.pageName,
                searchType = SearchType.VISUAL
        ))
    }
}
