/*
 * Holds a user's chosen style genders and fashion styles; emptyPreferences gives both lists empty.
 */
package com.syvario.chatme.user.repository

data class UserPreferences(
    val influencerStyleGenders: List<InfluencerStyleGender>,
    val influencerFashionStyles: List<InfluencerFashionStyle>
) {
    companion object {
        fun emptyPreferences(): UserPreferences = UserPreferences(emptyList(), emptyList())
    }
}
