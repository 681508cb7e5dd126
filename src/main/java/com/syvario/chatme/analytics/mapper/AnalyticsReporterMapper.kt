/*
 * Declares a generic extension converting an Event into whatever type T the caller requests.
 */
package com.syvario.chatme.analytics.mapper

import com.syvario.chatme.analytics.model.Event

internal interface AnalyticsReporterMapper {
    fun<T> Event.map(): T
}
