/*
 * String constants grouped into nested objects by feature, plus two enums that name kinds of
 * visual and text search. Most constants hold their own name as their value, but a few differ:
 * IMAGE_SOURCE holds "IMAGE_SOURCE_URI", IMAGE_REQUEST holds "IMAGE_REQUEST_CODE", and the two
 * search tab IDs drop the "SEARCH_" prefix.
 */
package com.syvario.chatme.navigation

object NavigationConstants {
    const val SOURCE_SCREEN_NAME = "SOURCE_SCREEN_NAME"

    const val APP_BAR_LAYOUT_SIZE = "APP_BAR_LAYOUT_SIZE"

    const val USER_ID = "USER_ID"
    const val BOUND_INDEX = "BOUND_INDEX"

    // Search
    const val SEARCH_ID = "SEARCH_ID"


    // IDs
    const val PRODUCT_ID = "PRODUCT_ID"

    enum class VisualSearchType {
        DOWNLOAD_IMAGE,
        UPLOAD_IMAGE,
        SEARCH_IMAGE,
        SEARCH_PRODUCT,
        SEARCH_INFLUENCER_POST,
        SEARCH_INFLUENCER_PROFILE_POST
    }
    /**
     * index is the integer form that fromValue matches against, and NONE's -1 marks "no type".
     */
    enum class TextSearchType(val index: Int) {
        PRODUCT(0),
        DISCOVERY(1),
        NONE(-1);
        companion object {
            /**
             * Does a linear search over the values by index, and falls back to NONE when nothing
             * matches. For example, 1 gives DISCOVERY, while 5 or null gives NONE.
             */
            fun fromValue(serializedValue: Int?): TextSearchType = values().find { it.index == serializedValue } ?: NONE
        }
    }

    object Search {
        const val SELECTED_TAB = "SELECTED_TAB"

        const val SEARCH_FILTER = "SEARCH_FILTER"

        const val SEARCH_VISUAL_TYPE = "SEARCH_VISUAL_TYPE"
        const val SEARCH_TEXT_TYPE = "SEARCH_TEXT_TYPE"
        const val SEARCH_TEXT = "SEARCH_TEXT"
        const val SEARCH_ID_TAB_PRODUCT = "ID_TAB_PRODUCT"
        const val SEARCH_ID_TAB_DISCOVERY = "ID_TAB_DISCOVERY"
    }

    // Image
    object Image{
        const val IMAGE_SOURCE = "IMAGE_SOURCE_URI"
        const val IMAGE_REQUEST = "IMAGE_REQUEST_CODE"
        const val IMAGE_ID = "IMAGE_ID"
        const val IMAGE_URL = "IMAGE_URL"
        const val IMAGE_INDEX = "IMAGE_INDEX"
        const val ORIGINAL_IMAGE_SOURCE = "ORIGINAL_IMAGE_SOURCE"
    }

    object Influencer {
        const val INSTAGRAM_HANDLER = "INSTAGRAM_HANDLER"
        const val POST_ID = "POST_ID"
        const val POST_DATE = "POST_DATE"
        const val UUID = "UUID"
    }

    object LegalDisclaimer {
        const val TITLE = "TITLE"
        const val SUBTITLE = "SUBTITLE"
        const val BACK_BUTTON = "BACK_BUTTON"
        const val ACTION_BUTTON = "ACTION_BUTTON"
    }

    const val PHONE = "PHONE"
}
