package com.syvario.chatme.image.domain

/**
 * Private at file level, so it is visible only inside this file.
 */
private data class FloatDimen(val width: Float, val height: Float)
