/*
 * Identifies which tab a navbar click belongs to: default, discovery or search.
 */
package com.syvario.androidbase.utils

enum class NavigationTab {
    DEFAULT,
    DISCOVERY,
    SEARCH
}
