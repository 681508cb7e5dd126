/*
 * Fills one country row with its name and phone code, and checks the radio when the row's
 * countryCode matches the selected country. It also sets a click handler on the row that passes
 * back this row's country. Views are looked up and the handler is replaced on every bind.
 */
package com.syvario.components.form.countrypicker

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.syvario.components.R
import com.syvario.components.form.phoneinput.CountryInfo

class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(currentItem: CountryInfo, selectedItem: CountryInfo?, onItemClickListener: (CountryInfo) -> Unit) {
        val countryName = itemView.findViewById<TextView>(R.id.countryName)
        countryName.text = currentItem.name

        val countryCode = itemView.findViewById<TextView>(R.id.countryCode)
        countryCode.text = currentItem.phoneCode

        val checkIcon = itemView.findViewById<MaterialRadioButton>(R.id.checkIcon)
        // Rows are matched by countryCode rather than by whole-object equality.
        checkIcon.isChecked = selectedItem?.countryCode == currentItem.countryCode

        val layout = itemView.findViewById<ConstraintLayout>(R.id.countryLayout)
        // The handler is replaced on each bind, so a recycled row reports the country it currently
        // shows.
        layout.setOnClickListener { onItemClickListener(currentItem) }
    }
}
