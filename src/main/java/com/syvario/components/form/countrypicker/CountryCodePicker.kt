/*
 * Combines a search field and a country list inside a FrameLayout. countryList keeps the full set.
 * Each edit of the search text filters it and pushes the result to the adapter, so the adapter may
 * show only a subset. Row taps reach countryPickerListener through the adapter's click listener,
 * which is wired in init before any row can be tapped. selectedCountry is forwarded to the adapter
 * to drive the check marks.
 */
package com.syvario.components.form.countrypicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.syvario.components.R
import com.syvario.components.form.phoneinput.CountryInfo
import com.syvario.utils.buildTextWatcherChangeListener
import com.syvario.utils.containsIgnoringAccents

class CountryCodePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val adapter = CountryCodeAdapter()
    var countryPickerListener: ((CountryInfo) -> Unit)? = null

    /**
     * Assigning this replaces the shown rows outright, whatever the search field currently holds.
     */
    var countryList: List<CountryInfo> = listOf()
        set(value) {
            field = value
            adapter.items = value
        }

    var selectedCountry: CountryInfo? = null
        set(value) {
            field = value
            adapter.selectedCountry = value
        }

    init {
        // The layout is attached to this view, so the findViewById calls in configureLayout can
        // find its children.
        LayoutInflater.from(context).inflate(R.layout.countrypicker, this, true)
        configureLayout()
    }

    private fun configureLayout() {
        setupRecyclerView()
        setupAdapter()
        setupSearchBar()
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.countriesRecyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.countriesRecyclerView).adapter = adapter
    }

    private fun setupAdapter() {
        // If countryPickerListener is null, taps still move the selection but report nothing.
        adapter.setCountryClickListener { countryPickerListener?.invoke(it) }
    }

    private fun setupSearchBar() {
        findViewById<TextInputEditText>(R.id.searchBar).apply {
            // Matches the name ignoring accents, or the phone code
            addTextChangedListener(buildTextWatcherChangeListener {
                // Filtering always starts from countryList, not the current items, so deleting
                // characters widens the results again. Empty text shows every country, because
                // phoneCode.contains("") is true.
                adapter.items = countryList.filter { c -> c.name.containsIgnoringAccents(it) || c.phoneCode.contains(it) }
            })
        }
    }

    fun setCountrySelectedListener(callback: (CountryInfo) -> Unit) {
        countryPickerListener = callback
    }

    fun addCountry(countryInfo: CountryInfo) {
        // Only the adapter items change here, while search results are always rebuilt from
        // countryList.
        adapter.items += listOf(countryInfo)
    }

    fun removeCountry(countryInfo: CountryInfo) {
        // List minus removes every element equal to countryInfo, with equality decided by
        // CountryInfo's equals.
        adapter.items -= listOf(countryInfo)
    }
}
