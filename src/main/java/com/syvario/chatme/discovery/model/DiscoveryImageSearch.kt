/*
 * Holds one image search result: a title, an image URL and an original URL.
 */
package com.syvario.chatme.discovery.model

data class DiscoveryImageSearch(
    val title: String,
    val imageUrl: String,
    val originalUrl: String
)
