/*
 * Holds a left and top offset pair as floats, with no unit fixed here.
 */
package com.syvario.chatme.product.model

data class Position(
    val left: Float,
    val top: Float,
)
