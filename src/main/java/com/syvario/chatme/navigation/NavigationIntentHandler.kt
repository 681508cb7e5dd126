/*
 * Contract for reading a typed value T out of an Android Intent.
 */
package com.syvario.chatme.navigation

import android.content.Intent

interface NavigationIntentHandler<T> {
    fun getNavigationData(intent: Intent): T
}
