package com.syvario.chatme.image.domain

/**
 * Internal, so the resize interactor and its helpers in other files of this package can use it.
 */
internal data class FloatDimen(val width: Float, val height: Float)
