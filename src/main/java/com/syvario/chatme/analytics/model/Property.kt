/*
 * Defines analytics properties as a closed set: each subclass fixes the key passed as name and
 * carries the value given at construction, so a `when` over Property can cover every case. Because
 * each subclass is a data class whose constructor holds only value, two instances are equal
 * exactly when they are the same subclass with equal values.
 */
package com.syvario.chatme.analytics.model

/**
 * Possible properties for Analytics
 */
sealed class Property(val name: String, open val value: String?){
    data class UserId(override val value: String?): Property("userId", value)
    data class UserRole(override val value: String?): Property("role", value)
    data class UserEmail(override val value: String?): Property("email", value)
    data class UserPhone(override val value: String?): Property("phone", value)
    data class UserName(override val value: String?): Property("name", value)
    data class SubscriptionToGeneralEmails(override val value: String?): Property("generalMailing", value)
    data class SubscriptionToOffersEmails(override val value: String?): Property("offersDiscountsMailing", value)
    data class SubscriptionToAdviceEmails(override val value: String?): Property("advicesTipsMailing", value)
    data class SubscriptionToOffersPushes(override val value: String?): Property("offersDiscountsPushes", value)
    data class SubscriptionToAdvicePushes(override val value: String?): Property("advicesTipsPushes", value)
    /**
     * Unlike the user and subscription entries above, these last-seen entries require a non-null
     * value.
     */
    data class LastCategoryId(override val value: String): Property("lastCategoryId", value)
    data class LastKeywordSearch(override val value: String): Property("lastKeywordSearch", value)
    data class LastProductId(override val value: String): Property("lastProductId", value)

    data class LastProductImage(override val value: String?): Property("img1", value)
}
