package com.syvario.chatme.user.model

/**
 * appOffers: Offres promotionnelles et « bons plans » des commerçants
 * appAdvice: Politique de l'app et nouveautés de l’application
 * emailOffers: Offres et promotions
 * emailAdvice: Politique de l'app et nouveautés de l’application
 * emailGeneral: Essais : Acceptation ou opt-out des documents généraux (CGU et politique)
 */
data class NotificationSettings(
        val appOffers: Boolean,
        val appAdvice: Boolean,
        val emailOffers: Boolean,
        val emailAdvice: Boolean,
        val emailGeneral: Boolean
) {
    companion object {
        /**
         * Every channel defaults to opted in, including emailGeneral, so a user with no saved
         * choice is treated as accepting all notifications.
         */
        fun default() = NotificationSettings(
                appOffers = true,
                appAdvice = true,
                emailOffers = true,
                emailAdvice = true,
                emailGeneral = true
        )
    }
}
