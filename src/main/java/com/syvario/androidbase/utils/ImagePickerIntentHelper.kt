package com.syvario.androidbase.utils

/**
 * Private, so the starting request code is visible only in this file.
 */
private const val REQUEST_STARTING_VALUE = 100
