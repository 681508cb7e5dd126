package com.syvario.chatme.analytics.domain

/**
 * Public top-level variable, so any code in this module can read or change it.
 */
var dummyCounter = 0
