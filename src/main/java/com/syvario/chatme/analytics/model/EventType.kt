/*
 * Maps three event kinds to their sent strings; OPEN_VENDOR_PAGE sends \"conversion\".
 */
package com.syvario.chatme.analytics.model

enum class EventType(val value: String) {
    OPEN_VENDOR_PAGE("conversion"),
    OPEN_PRODUCT_DETAILS("viewProductDetails"),
    APP_OPEN("appOpen")
}
