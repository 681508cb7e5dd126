/*
 * Receives AppsFlyer conversion data and app-open attribution data, both nullable.
 */
package com.syvario.chatme.analytics.external.appsflyer

interface OnConversionSuccess {
    fun onConversionDataSuccess(conversionData: Map<String, Any>?)
    fun onAppOpenAttribution(attributionData: Map<String, String>?)
}
