/*
 * The two child pages that a NavigateToChild landing effect can target.
 */
package com.syvario.chatme.landing.view.landing

enum class ChildPage {
    HOME,
    FORM
}
