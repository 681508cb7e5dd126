package com.syvario.core

/**
 * A value that a view model hands to its view once, wrapped so it is told apart from state.
 */
class Event<out T>(val item: T)
