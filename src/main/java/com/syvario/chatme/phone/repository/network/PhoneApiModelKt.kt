/*
 * Converts the network phone model to the repository's NormalizedPhone, passing both fields
 * through unchanged.
 */
package com.syvario.chatme.phone.repository.network

import com.syvario.chatme.phone.repository.NormalizedPhone

internal fun PhoneApiModel.toRepositoryModel() = NormalizedPhone(number = number, countryCodeId = countryCodeId)
