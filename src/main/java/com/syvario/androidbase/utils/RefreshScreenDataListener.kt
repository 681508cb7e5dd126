package com.syvario.androidbase.utils

/**
 * Interface to communicate when user comes to the page to reload some part of the screen
 */
interface RefreshScreenDataListener {
    /**
     * Implementers reload their part of the screen here; no data is passed.
     */
    fun forceStart()
}
