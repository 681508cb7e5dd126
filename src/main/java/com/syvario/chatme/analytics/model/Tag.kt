package com.syvario.chatme.analytics.model

/**
 * Tags analytics for Analytics
 */
enum class Tag(val value: String){
    CAMERA("camera"),
    DISCOVERY_ICON("discovery_icon")
}
