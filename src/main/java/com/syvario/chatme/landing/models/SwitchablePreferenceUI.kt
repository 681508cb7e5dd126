/*
 * Pairs a fashion style id with Int values for name, description and image.
 */
package com.syvario.chatme.landing.models

data class SwitchablePreferenceUI(
    val id: InfluencerFashionStyleUI,
    val name: Int,
    val description: Int,
    val image: Int
)
