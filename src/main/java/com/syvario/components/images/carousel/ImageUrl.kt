package com.syvario.components.images.carousel

/** Address of one carousel image. */
data class ImageUrl(val value: String)
