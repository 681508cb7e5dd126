/*
 * Shows countries in a RecyclerView, marks the row whose countryCode matches the selected country,
 * and reports taps. A tap sets the selection first, which redraws every row, and then calls the
 * click listener. That listener is lateinit, so it must be set before any row is tapped.
 */
package com.syvario.components.form.countrypicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvario.components.R
import com.syvario.components.form.phoneinput.CountryInfo
import com.syvario.utils.autoNotify
import kotlin.properties.Delegates

class CountryCodeAdapter : RecyclerView.Adapter<ViewHolder>() {
    lateinit var onCountryClickListener: (CountryInfo) -> Unit

    var selectedCountry: CountryInfo? = null
        set(value) {
            field = value
            // Every row is rebound because both the old and the new selected rows must update
            // their radio state.
            notifyDataSetChanged()
        }

    /**
     * Each assignment passes the old and new lists to autoNotify. Rows with equal countryCode
     * count as the same item.
     */
    var items: List<CountryInfo> by Delegates.observable(listOf()) { _, old, new ->
        autoNotify(old, new) { o, n -> o.countryCode == n.countryCode }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val factory = LayoutInflater.from(parent.context)
        return ViewHolder(factory.inflate(R.layout.countrypicker_item, parent, false))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], selectedCountry) {
            // Selection is set before the listener runs, so the check mark moves even when no
            // picker listener is attached.
            selectedCountry = it
            onCountryClickListener(it)
        }
    }

    fun setCountryClickListener(callback: (country: CountryInfo) -> Unit) {
        onCountryClickListener = callback
    }
}
