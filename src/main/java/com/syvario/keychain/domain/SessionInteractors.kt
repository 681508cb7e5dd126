/*
 * Bounds for session values: the smallest and largest eight-digit numbers.
 */
package com.syvario.keychain.domain

const val  MIN_SESSION_VALUE = 10000000

const val  MAX_SESSION_VALUE = 99999999
