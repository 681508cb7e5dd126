/*
 * A compound view for one transaction row. It inflates the transaction layout into itself and maps
 * six String properties straight onto TextViews with no backing fields, so a read returns whatever
 * the view currently shows. The value setter also picks a text appearance from the sign prefix. At
 * construction, each styleable attribute found in XML or in the TransactionStyle default is passed
 * through its property setter, so a value given in XML is styled the same way as one set in code.
 */
package com.syvario.components.transaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.syvario.components.R
import com.syvario.utils.applyAndRecycle

class Transaction @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int = R.attr.TransactionStyle,
    defStyleRes: Int =0

) : ConstraintLayout(context,attrs,defStyleAttr,defStyleRes){

    var header:String
        get() = findViewById<TextView>(R.id.headerView).text.toString()
        set(value) {
            findViewById<TextView>(R.id.headerView).text = value
        }

    var title:String
        get() = findViewById<TextView>(R.id.titleView).text.toString()
        set(value) {
            findViewById<TextView>(R.id.titleView).text = value
        }

    var description:String
        get() = findViewById<TextView>(R.id.descriptionView).text.toString()
        set(value) {
            findViewById<TextView>(R.id.descriptionView).text = value
        }

    var value:String
        get() = findViewById<TextView>(R.id.valueView).text.toString()
        set(value) {
            findViewById<TextView>(R.id.valueView).text = value
            formatValueView(value)
        }

    /**
     * Only the first character decides. "+12.50" gets the positive style and "-3.00" the negative
     * one. "12.50" or an empty string leaves the view's current appearance, including one set by
     * an earlier signed value.
     */
    private fun formatValueView(value: String) {
        if(value.startsWith("+")){
            TextViewCompat.setTextAppearance(findViewById<TextView>(R.id.valueView), R.style.Transaction_ValuePositive)
        }else if(value.startsWith("-")){
            TextViewCompat.setTextAppearance(findViewById<TextView>(R.id.valueView), R.style.Transaction_ValueNegative)
        }
    }

    var date:String
        get() = findViewById<TextView>(R.id.dateView).text.toString()
        set(value) {
            findViewById<TextView>(R.id.dateView).text = value
        }

    var balance:String
        get() = findViewById<TextView>(R.id.balanceView).text.toString()
        set(value) {
            findViewById<TextView>(R.id.balanceView).text = value
        }

    init{
        // Inflation must come first, because every setter below looks up its TextView by id inside
        // this view.
        LayoutInflater.from(context).inflate(R.layout.transaction,this,true)
        var typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.Transaction, defStyleAttr, defStyleRes)
        typedArray.applyAndRecycle {
            getString(R.styleable.Transaction_transaction_header)?.let {
                header = it
            }
            getString(R.styleable.Transaction_transaction_title)?.let {
                title = it
            }
            getString(R.styleable.Transaction_transaction_description)?.let {
                description = it
            }
            getString(R.styleable.Transaction_transaction_value)?.let {
                value = it
            }
            getString(R.styleable.Transaction_transaction_date)?.let {
                date = it
            }
            getString(R.styleable.Transaction_transaction_balance)?.let {
                balance = it
            }
        }
    }

}
