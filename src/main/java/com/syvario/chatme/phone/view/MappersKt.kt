package com.syvario.chatme.phone.view

import com.syvario.chatme.phone.model.CountryCode
import com.syvario.components.form.phoneinput.CountryInfo
import java.util.Locale

/**
 * The country name is in the device's default language, for example "Germany" for "de" in English.
 */
internal fun CountryCode.toCountryInfo(): CountryInfo {
    return CountryInfo(
        countryCode = this.iso,
        phoneCode = this.dialCode,
        // ISO region codes are locale-independent, so upper-case them without the device locale
        name = Locale("", this.iso.uppercase()).displayCountry
    )
}
