/*
 * A Ticket that inflates the simple_ticket layout into itself and then applies the shared ticket
 * attributes, adding no properties of its own.
 */
package com.syvario.components.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.syvario.components.R

class SimpleTicket @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : Ticket(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.simple_ticket, this, true)
        initCommonAttrs(context, attrs, defStyleAttr, defStyleRes)
    }
}
