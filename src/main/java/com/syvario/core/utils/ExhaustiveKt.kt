package com.syvario.core.utils

/**
 * This property helps to use the `when` statement as expression
 * without the necessity of writing an "else" branch.
 */

@Suppress("UNUSED")
val <T> T.exhaustive: T
    get() = this
