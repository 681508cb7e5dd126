/*
 * A compound view that inflates the balance layout into itself and exposes its title and subtitle
 * TextViews as String properties with no backing fields. The constructor reads balance_title and
 * balance_subtitle from the XML attributes, or from the BalanceStyle theme default, and passes any
 * it finds through those property setters.
 */
package com.syvario.components.transaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvario.components.R

class Balance @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int = R.attr.BalanceStyle,
    defStyleRes:Int= 0
) : ConstraintLayout(context,attrs,defStyleAttr,defStyleRes)
{
    var title:String
        get() = findViewById<TextView>(R.id.titleView).text.toString()
        set(value) {
            findViewById<TextView>(R.id.titleView).text = value
        }

    var subtitle:String
        get() = findViewById<TextView>(R.id.subtitleView).text.toString()
        set(it) {
            findViewById<TextView>(R.id.subtitleView).text = it
        }

    init {
       // The layout must be inflated before the attributes are applied, because both setters look
       // up their TextView by id inside this view.
       LayoutInflater.from(context).inflate(R.layout.balance,this,true)
       var typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.Balance, defStyleAttr, defStyleRes)

        // An attribute set neither in XML nor in the style returns null here, so the layout's own
        // text stays.
        typedArray.getString(R.styleable.Balance_balance_title)?.let {
                title = it
            }
        typedArray.getString(R.styleable.Balance_balance_subtitle)?.let {
                subtitle = it
            }
        typedArray.recycle()
    }
}
