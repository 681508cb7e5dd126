/*
 * Full-screen dialog for choosing a country calling code. The caller supplies the options with
 * setCountries and the current choice with setSelectedCountry before the view is created.
 * onViewCreated turns each CountryCode into the widget's CountryInfo, shows those, and maps a
 * picked CountryInfo back to its CountryCode for countrySelectedListener.
 */
package com.syvario.chatme.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.syvario.androidbase.utils.themeColor
import com.syvario.chatme.phone.R
import com.syvario.chatme.phone.databinding.FragmentCountryCodePickerBinding
import com.syvario.chatme.phone.model.CountryCode
import com.syvario.components.form.phoneinput.CountryInfo

class CountryCodePickerFragment : DialogFragment() {

    private lateinit var binding: FragmentCountryCodePickerBinding

    /**
     * Keys are what the picker shows and values are what the listener receives, so lookups rely on
     * CountryInfo's equals and hashCode.
     */
    private var countryMap: Map<CountryInfo, CountryCode> = emptyMap()

    /**
     * Only read in onViewCreated, so calling setCountries after the view exists does not change
     * the shown list.
     */
    private var countryList: List<CountryCode> = emptyList()

    /**
     * Set through setSelectedCountry before the view is created. A picker that the system rebuilds
     * (e.g. on rotation) has none of the setters' values, and closes.
     */
    private lateinit var selectedCountry: CountryCode

    /**
     * Picking a country does not dismiss the dialog here; closing it is left to whoever sets this.
     */
    var countrySelectedListener: ((CountryCode) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCountryCodePickerBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss returns Unit, so this also ends setup before anything reads the
        // unset country.
        if (!::selectedCountry.isInitialized) return dismissAllowingStateLoss()
        setupToolbar()
        binding.countryCodePicker.selectedCountry = selectedCountry.toCountryInfo()
        binding.countryCodePicker.setCountrySelectedListener { country ->
            countryMap[country]?.let {
                countrySelectedListener?.invoke(it)
            }
        }
        countryMap = getCountryMap(countryList)
        binding.countryCodePicker.countryList = countryMap.keys.toList()
    }



    private fun setupToolbar() {
        // Needs an AppCompatActivity host; the back arrow is tinted with the theme's colorAccent.
        val navicon = ContextCompat.getDrawable(activity as AppCompatActivity, R.drawable.abc_ic_ab_back_material)
        navicon?.setTint(
            (activity as AppCompatActivity).themeColor(
                R.attr.colorAccent
            )
        )
        binding.toolbar.apply {
            this.navigationIcon = navicon
        }

        binding.toolbar.setNavigationOnClickListener {
            dialog?.dismiss()
        }
    }

    fun setCountries(countries: List<CountryCode>) {
        this.countryList = countries
    }

    /**
     * With duplicate keys toMap keeps the last entry, so of two codes yielding equal CountryInfo
     * only the later one can be picked.
     */
    private fun getCountryMap(countries: List<CountryCode>) = countries.map {
        it.toCountryInfo() to it
    }.toMap()

    fun setSelectedCountry(country: CountryCode) {
        this.selectedCountry = country
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to the whole screen; this runs in onStart, once the window
        // exists.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
