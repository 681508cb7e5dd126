/*
 * Image URL plus optional placeholder and error drawable ids for ImageCard.
 */
package com.syvario.components.cards

data class Data(
    val imageUrl: String = "",
    val placeHolder: Int? = null,
    val error: Int? = null
)
