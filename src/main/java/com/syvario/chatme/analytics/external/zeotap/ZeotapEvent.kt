/*
 * Picks out StartSession, OpenVendorPage and OpenProductDetails for Zeotap, gives each a Zeotap
 * event name and builds its parameters. OpenProductDetails keeps a wider set of product fields.
 * The other two keep only the event type. Keys are then renamed to strings.
 */
package com.syvario.chatme.analytics.external.zeotap

import com.syvario.chatme.analytics.model.Event

internal val Event.zeotapEvent: Event?
    get() = when (this) {
        is Event.BH2Event.StartSession,
        is Event.BH2Event.OpenVendorPage,
        is Event.BH2Event.OpenProductDetails -> this

        else -> null
    }

internal val Event.zeotapNameMapper: String?
    get() = when (this) {
        is Event.BH2Event.StartSession -> "AppOpen"
        is Event.BH2Event.OpenVendorPage -> "open_vendor_page"
        is Event.BH2Event.OpenProductDetails -> "open_product_details"
        else -> null
    }

/**
 * EVENT_TYPE becomes "eventType" and COLOUR becomes "color", and other keys use their value
 * string; the result is a new mutable map.
 */
internal val Event.zeotapParamsMapper: Map<String, Any?>
    get() = this.zeotapParams.mapKeys {
        when (it.key) {
            Event.Parameter.EVENT_TYPE -> "eventType"
            Event.Parameter.COLOUR -> "color"
            else -> it.key.value
        }
    }.toMutableMap()

internal val Event.zeotapParams: Map<Event.Parameter, Any?>
    get() = when (this) {
        is Event.BH2Event.OpenProductDetails -> zeoTapParameter
        else -> filteredCommonParams(params)
    }

/**
 * Private to this file, so it does not clash with the Syte helper of the same name.
 */
private fun filteredCommonParams(filteredCommonParams: Map<Event.Parameter, Any?>): Map<Event.Parameter, Any?> =
    filteredCommonParams.filterKeys { it == Event.Parameter.EVENT_TYPE }

internal val Event.BH2Event.OpenProductDetails.zeoTapParameter: Map<Event.Parameter, Any?>
    get() = params.filterKeys {
        it == Event.Parameter.EVENT_TYPE ||
        it == Event.Parameter.MERCHANT_NAME ||
        it == Event.Parameter.PRODUCT_GENDER ||
        it == Event.Parameter.PRODUCT_AGE ||
        it == Event.Parameter.PRODUCT_CATEGORY ||
        it == Event.Parameter.INFLUENCER_NAME ||
        it == Event.Parameter.MATERIAL ||
        it == Event.Parameter.COLOUR
    }
