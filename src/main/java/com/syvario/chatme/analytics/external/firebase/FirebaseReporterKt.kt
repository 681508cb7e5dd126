/*
 * Private FirebaseAnalytics helpers that first clear a user property or the user id to null and
 * then set the new value. Property values are lowercased in the default locale.
 */
package com.syvario.chatme.analytics.external.firebase

import com.google.firebase.analytics.FirebaseAnalytics
import com.syvario.chatme.analytics.model.Property
import java.util.Locale

private fun FirebaseAnalytics.updateProperty(property: Property) {
    setUserProperty(property.name, null)
    setUserProperty(property.name, property.value?.lowercase(Locale.getDefault()))
}

private fun FirebaseAnalytics.updateUserId(userId: String) {
    setUserId(null)
    setUserId(userId)
}
