/*
 * Enumerates pages, each mapped to the snake_case string held in screenName, including an UNKNOWN
 * entry.
 */
package com.syvario.chatme.analytics.model

enum class PageName(val screenName: String) {
    INFLUENCERS_SECTION("influencers_section"),
    SEARCH_SECTION("search_section"),
    PRODUCT_DETAILS("product_details"),
    TEXTUAL_SEARCH("textual_search"),
    TEXTUAL_SEARCH_RESULTS("textual_search_results"),
    VISUAL_SEARCH_RESULTS("visual_search_results"),
    UNKNOWN("unknown")
}
