/*
 * Sends analytics to the CleverTap SDK. sendEvent passes only accepted events through
 * getCleverTapEvent and pushes each one with its parameter keys turned into strings. setProperty
 * folds each property into one shared profile map and then sends the whole map. That map lives
 * across calls and is cleared when a UserId arrives, so every push carries all properties gathered
 * since the last UserId.
 */
package com.syvario.chatme.analytics.external

import android.content.Context

import com.clevertap.android.sdk.CleverTapAPI
import com.syvario.chatme.analytics.domain.AnalyticsReporter
import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.analytics.model.Property

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CleverTapReporter @Inject constructor(
    @ApplicationContext context: Context
) : AnalyticsReporter {

    /**
     * Nullable because getDefaultInstance can return null; every SDK call here uses a safe call,
     * so without an instance events are dropped but the profile map still updates.
     */
    private val cleverTap: CleverTapAPI? = CleverTapAPI.getDefaultInstance(context)
    private var profile = mutableMapOf<String, Any>()
    override var optOut = false

    override fun sendEvent(event: Event) {
        cleverTap?.run {
            // Since run is inline, this return leaves sendEvent itself, so rejected events are
            // never pushed.
            val cleverTapEvent = getCleverTapEvent(event) ?: return
            // mapKeys replaces each key with its value string; if two keys share one string, only
            // the later entry is kept.
            pushEvent(cleverTapEvent.name, cleverTapEvent.params.mapKeys { it.key.value })
        }
    }

    override fun setProperty(property: Property) {
        updateProfile(property)
        val updatedProfile = profile
        if (property is Property.UserId) {
            // updateProfile has just cleared the map, so a UserId of 42 logs in with only
            // Identity=42 and none of the earlier fields.
            cleverTap?.onUserLogin(updatedProfile)
        } else {
            cleverTap?.pushProfile(updatedProfile)
        }
    }

    @Suppress("DuplicatedCode")
    private fun updateProfile(property: Property) {
        val parsedProperty = when (property) {
            is Property.UserId -> {
                profile = mutableMapOf()
                "Identity" to property.value
            }
            is Property.UserRole,
            is Property.UserEmail,
            is Property.UserPhone,
            is Property.UserName,
            is Property.LastProductId,
            is Property.LastCategoryId,
            is Property.LastKeywordSearch -> property.name.capitalize() to property.value
            is Property.LastProductImage,
            is Property.SubscriptionToGeneralEmails,
            is Property.SubscriptionToOffersEmails,
            is Property.SubscriptionToOffersPushes,
            is Property.SubscriptionToAdviceEmails,
            is Property.SubscriptionToAdvicePushes -> property.name to property.value
        }
        // A null value is stored as an empty string, since the map holds non-null Any.
        profile[parsedProperty.first] = parsedProperty.second ?: ""
    }

    // Only these events are forwarded to CleverTap; any other event yields null.
    private fun getCleverTapEvent(event: Event) = when (event) {
        Event.Signup.Start,
        Event.Signup.End,
        Event.Signup.OtpResend,
        Event.Login.Start,
        is Event.Login.Fail,
        Event.Login.End,
        is Event.Product.View,
        is Event.Product.ContactStart,
        is Event.Product.ContactEnd,
        is Event.Product.CreationStart,
        is Event.Product.CreationFail,
        is Event.Product.CreationEnd,
        is Event.Product.Deactivate,
        is Event.Product.Reactivate,
        is Event.Product.Delete,
        is Event.Product.Edit,
        is Event.Review.Start,
        is Event.Review.End,
        Event.Review.Fail,
        is Event.Search.Load,
        is Event.Search.Execute,
        is Event.Home.CategorySelected,
        is Event.Home.HighlightSelected,
        is Event.Home.View,
        is Event.Location.Allowed,
        is Event.LeadGeneration -> event
        else -> null
    }

}
