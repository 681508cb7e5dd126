/*
 * Converts money between the wire model and the domain Money, in both directions.
 */
package com.syvario.core.repository.network

import com.syvario.core.model.Currency
import com.syvario.core.model.Money

fun MoneyApiModel.toDomain(): Money =
    Money(
        currency = Currency.fromValue(currency),
        amount = amount.toString().toBigDecimal(),
    )

fun Money.toApi(): MoneyApiModel =
    MoneyApiModel(
        currency = currency.value,
        amount = amount.toDouble(),
    )
