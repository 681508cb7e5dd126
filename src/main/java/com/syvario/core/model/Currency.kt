/*
 * Enumerates supported currency codes; lookup by code ignores case and falls back to EURO for
 * anything unmatched.
 */
package com.syvario.core.model

enum class Currency(val value: String) {
    EURO("EUR"),
    USD("USD"),
    GBP("GBP");

    companion object {
        fun fromValue(serializedValue: String): Currency = values().firstOrNull { it.value.equals(serializedValue, ignoreCase = true) } ?: EURO

        val defaultCurrency = EURO
    }
}
