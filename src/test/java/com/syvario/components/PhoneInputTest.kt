/*
 * Builds a PhoneInput from attributes that cap the number at three characters and make it
 * read-only. It then checks that the number is cut to the cap, that tapping the country picker
 * does not reach the listener, and that choosing a country sets the flag text.
 */
package com.syvario.components

import android.view.ContextThemeWrapper
import android.widget.TextView
import com.syvario.components.form.phoneinput.CountryInfo
import com.syvario.components.form.phoneinput.PhoneInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PhoneInputTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )

    @Test
    fun inputRulesCapTheNumberBlockTheCountryPickerWhenReadOnlyAndShowTheFlag() {
        // The attribute values are given as strings and parsed as the view reads its attributes.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.phoneInput_maxLength, "3")
            .addAttribute(R.attr.phoneInput_isEditable, "false")
            .build()
        val input = PhoneInput(context, attrs)
        var picked = false
        input.countryCodeListener = { picked = true }

        // Six digits go in. With the cap of 3, "612" is kept.
        input.setPhoneNumber("612345")
        input.findViewById<android.view.View>(R.id.countryCodeContainer).performClick()
        input.setCountry(CountryInfo("es", "+34", "Spain"))

        assertEquals("612", input.getPhone().phoneNumber)
        // The click on the country container was ignored because the input is not editable.
        assertFalse(picked)
        assertEquals("\uD83C\uDDEA\uD83C\uDDF8", input.findViewById<TextView>(R.id.flag).text.toString())
        // No limit by default: the whole number stays.
        assertEquals("612345", PhoneInput(context).apply { setPhoneNumber("612345") }.getPhone().phoneNumber)
    }
}
