/*
 * Three exclusive states for a sealed when.
 */
package com.syvario.chatme.view.home

sealed class SearchViewState {
    object StandBy : SearchViewState()

    object Loading : SearchViewState()

    /**
     * Not a data class, so it compares by identity.
     */
    class Error(val message : String) : SearchViewState()
}
