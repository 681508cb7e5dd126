/*
 * Pairs a title with a date, both held as strings.
 */
package com.syvario.components.ticket

data class ExpirationDate(val title: String, val date: String)
