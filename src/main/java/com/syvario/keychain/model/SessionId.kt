/*
 * Wraps an integer session value kept by the keychain repository.
 */
package com.syvario.keychain.model

data class SessionId(val value: Int)
