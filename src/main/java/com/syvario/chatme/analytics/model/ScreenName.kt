package com.syvario.chatme.analytics.model

/**
 * Screen with typed name.
 */
interface ScreenName<T: PageName> {
    /**
     * Mutable, so an implementer must allow pageName to be reassigned after construction.
     */
    var pageName: T?
}
