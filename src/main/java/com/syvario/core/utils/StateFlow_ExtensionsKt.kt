/*
 * Sets a MutableStateFlow's value and returns the same flow for chaining.
 */
package com.syvario.core.utils

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> MutableStateFlow<T>.default_(initialValue: T) = apply { value = initialValue }
