/*
 * Three home navigation tabs; ordinals follow declaration order, with DEFAULT at 0.
 */
package com.syvario.chatme.view.home

enum class NavigationTab {
    DEFAULT,
    DISCOVERY,
    SEARCH
}
