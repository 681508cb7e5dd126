package com.syvario.chatme.analytics.model

/**
 * Possible search types for Analytics
 */
enum class SearchType(val value: String){
    TEXTUAL("textual"),
    VISUAL("visual"),
    SIMILAR("similar"),
    INSPIRATIONAL("inspirational")
}
